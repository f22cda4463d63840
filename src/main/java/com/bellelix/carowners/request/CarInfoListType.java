/*
 * Captures the generic List<CarInfo> type for Gson, which erasure would otherwise lose.
 */
package com.bellelix.carowners.request;

import com.google.gson.reflect.TypeToken;
import com.bellelix.carowners.bean.CarInfo;

import java.util.List;

final class CarInfoListType extends TypeToken<List<CarInfo>> {}
