/*
 * Accepts an insurance date from a date picker only if it is today or later, comparing year, then
 * month, then day with the current calendar; an accepted date is stored on the activity and shown
 * as year-MM-DD, and an earlier one only shows an error toast.
 */
package com.bellelix.carowners.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.bellelix.carowners.utils.ToastUtils;

import java.util.Calendar;

class InsuranceDatePickerListener implements DatePickerDialog.OnDateSetListener {

	final PersonalAutoInsuranceActivity activity;
	
	InsuranceDatePickerListener(PersonalAutoInsuranceActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		Calendar c = Calendar.getInstance();

		// Any earlier year is rejected before month and day are looked at.
		if (year < c.get(Calendar.YEAR)) {
			ToastUtils.showToast(activity.context, "请选择正确的日期");
		} else if (year == c.get(Calendar.YEAR)) {
			// Month values here are zero-based, like Calendar.MONTH, so they compare directly.
			if (monthOfYear < c.get(Calendar.MONTH)) {
				ToastUtils.showToast(activity.context, "请选择正确的日期");
			} else if (monthOfYear == c.get(Calendar.MONTH)) {
				// Picking today itself is accepted.
				if (dayOfMonth < c.get(Calendar.DAY_OF_MONTH)) {
					ToastUtils.showToast(activity.context, "请选择正确的日期");
				} else {
					activity.year = year;
					activity.month = monthOfYear;
					activity.day = dayOfMonth;
					// Month is stored zero-based and shown plus one, and month and day are padded
					// to two digits; for example month 2 and day 7 show as year-03-07.
					activity.dateText.setText(new StringBuilder().append(activity.year).append("-")
								.append((activity.month + 1) < 10 ? "0" + (activity.month + 1) : (activity.month + 1)).append("-")
								.append((activity.day < 10) ? "0" + activity.day : activity.day));
				}
			} else {
				// A later month in the current year is accepted whatever the day.
				activity.year = year;
				activity.month = monthOfYear;
				activity.day = dayOfMonth;
				activity.dateText.setText(new StringBuilder().append(activity.year).append("-")
							.append((activity.month + 1) < 10 ? "0" + (activity.month + 1) : (activity.month + 1)).append("-")
							.append((activity.day < 10) ? "0" + activity.day : activity.day));
			}
		} else {
			// Any later year is accepted whatever the month and day.
			activity.year = year;
			activity.month = monthOfYear;
			activity.day = dayOfMonth;
			activity.dateText.setText(new StringBuilder().append(activity.year).append("-")
						.append((activity.month + 1) < 10 ? "0" + (activity.month + 1) : (activity.month + 1)).append("-")
						.append((activity.day < 10) ? "0" + activity.day : activity.day));
		}
	}

}
