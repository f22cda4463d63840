/*
 * Runs the three-question daily quiz or picture guess, or shows its results, in a ViewPager. With
 * flag 1 it starts a timer and shows the submit button. Tapping an option records its letter and
 * moves to the next page, and submit stops the timer, locks the options and sends the answers.
 * With any other flag, the right and chosen answer indices from the intent mark each option with a
 * right or wrong icon. setupPager builds every page up front, and bindPage points the shared
 * option and question fields at the page it is binding. onPageSelected fills in pages that were
 * not filled yet, so those fields follow the page being shown.
 */
package com.bellelix.carowners.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.bellelix.carowners.R;
import com.bellelix.carowners.app.BaseActivity;
import com.bellelix.carowners.bean.Question;
import com.bellelix.carowners.bean.QuestionAnswer;
import com.bellelix.carowners.request.AuthRequests;
import com.bellelix.carowners.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题、猜图、答题结果页面
 *
 */
public class EventsQuestionsActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener{
	private ViewPager pager;
	private List<View> pageViews;
	private TextView questionText;
	private ImageView questionImage;
	TextView timeText;
	private LinearLayout questionLayout;
	private RelativeLayout questionPicLayout;
	private RadioButton optionA, optionB, optionC, optionD;
	private Button submitButton;
	/**
	 * Index of the page shown; recordAnswer writes to this slot and submit locks this page.
	 */
	private int currentIndex;
	private int questionCount;
	private List<QuestionAnswer> answers;
	List<Question> questions;
	/**
	 * One slot per question: -1 means not answered, 0 to 3 are options A to D.
	 */
	int[] selected = new int[]{-1, -1, -1};
	Context context;
	/**
	 * seconds starts at 0 and is sent as the time value on submit.
	 */
	int type, seconds = 0;
	private int flag;
	Handler timerHandler;
	private Runnable timerTask;
	private DisplayImageOptions imageOptions;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**对应题目的选项末尾对钩叉**/
	private int[] rightAnswers, myAnswers;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_events_question);
		imageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(5))
				.build();
		context = EventsQuestionsActivity.this;
		type = getIntent().getIntExtra("type", 1);
		flag = getIntent().getIntExtra("flag", 1);//1为答题，2为查看答案
		initViews();
		// Set before anything else, so the caller gets result code 2 whenever this page closes.
		setResult(2);
		// Questions must be loaded first, because setupPager uses questionCount and bindPage reads
		// questions.
		loadQuestions();
		setupPager();
	}
	
	/**
	 * 初始化页面
	 */
	private void initViews(){
		pager = (ViewPager) findViewById(R.id.vp_answer);
		pager.setOnPageChangeListener(this);
		timeText = (TextView) findViewById(R.id.tv_time);
		submitButton = (Button) findViewById(R.id.btn_right);
		submitButton.setOnClickListener(this);
		TextView titleText = (TextView) findViewById(R.id.tv_title);
		if(type == 1){
			titleText.setText("每日答题");
		}
		else if(type == 2){
			titleText.setText("每日猜图");
		}
		//判断flag,1为答题，其它为查看结果
		if(flag != 1){
			// Each array needs an entry for every page, because bindPage reads them by position.
			rightAnswers = getIntent().getIntArrayExtra("rightanswer");
			myAnswers = getIntent().getIntArrayExtra("myanswer");
			findViewById(R.id.ll_time).setVisibility(View.GONE);
		}else{
			//启动倒计时
			startTimer();
			// Only quiz mode shows the submit button.
			submitButton.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 倒计时
	 */
	private void startTimer(){
		timerHandler = new Handler();
		timerTask = new EventsTimerRunnable(EventsQuestionsActivity.this);
		timerHandler.post(timerTask);
	}
	
	/**
	 * 加载问题数据
	 */
	@SuppressWarnings("unchecked")
	private void loadQuestions(){
		// Fills the answer list with three entries, each holding a question id and an empty
		// answer. A question left unanswered is sent with "", and fewer than three questions fails
		// at questions.get.
		questions = (List<Question>) getIntent().getSerializableExtra("question");
		questionCount = questions.size();
		answers = new ArrayList<QuestionAnswer>();
		for(int i=0;i<3;i++){
			answers.add(new QuestionAnswer(questions.get(i).getId(), ""));
		}
	}
	
	/**
	 * 展示问题
	 */
	private void showQuestion(Question question){
		if (type == 1) 
			questionText.setText(question.getIssue());
		else 
			imageLoader.displayImage(CommonUtils.buildFullUrl(question.getIssue()), questionImage, imageOptions);
		// The question must carry four options, one for each radio button.
		String[] select = question.getSelect();
		optionA.setText(select[0]);
		optionB.setText(select[1]);
		optionC.setText(select[2]);
		optionD.setText(select[3]);
	}
	
	/**
	 * 记录问题结果
	 * @param v 被点击的选项
	 */
	private void recordAnswer(View v){
		// The option's tag holds its letter. For example, a tag of "C" stores "C" in answers and 2
		// in selected[currentIndex].
		String answer = v.getTag().toString();
		answers.get(currentIndex).setAnswer(answer);
		//设置不同问题的选项
		if(answer.equals("A"))
			selected[currentIndex] = 0;
		else if(answer.equals("B"))
			selected[currentIndex] = 1;
		else if(answer.equals("C"))
			selected[currentIndex] = 2;
		else if(answer.equals("D"))
			selected[currentIndex] = 3;
		System.out.println((answers.get(currentIndex).getAnswer()) + "," + selected[currentIndex]);
	}
	

    /**
     * Inflates and binds one page per question. currentIndex is still 0 while the pages are bound,
     * so only page 0 gets its content now, and the rest wait for onPageSelected.
     */
    public void setupPager(){
    	LayoutInflater inflater = LayoutInflater.from(context);
    	pageViews = new ArrayList<View>(questionCount);
    	for(int i = 0; i < questionCount; i++){
    		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.item_question, null);
    		pageViews.add(bindPage(i, layout));
    	}
    	pager.setAdapter(new QuestionPagerAdapter());
    	currentIndex = 0;
    	pager.setCurrentItem(currentIndex);
    }
    
    /**
     * 绑定每一个问题的整个视图，根据type显示不同的布局
     */
    private View bindPage(int position, View view){
    	// Points the shared option and question fields at this page's views. In review mode the
    	// wrong icon goes on the chosen option first and then the right icon, so a correct choice
    	// shows only the right icon. For example, mine 0 and right 2 mark A wrong and C right,
    	// while mine 1 and right 1 mark B right. A chosen value of -1 marks nothing wrong.
    	optionA = (RadioButton) view.findViewById(R.id.rb_a);
    	optionB = (RadioButton) view.findViewById(R.id.rb_b);
    	optionC = (RadioButton) view.findViewById(R.id.rb_c);
    	optionD = (RadioButton) view.findViewById(R.id.rb_d);
		optionA.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_choice, 0, 0, 0);
		optionB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_choice, 0, 0, 0);
		optionC.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_choice, 0, 0, 0);
		optionD.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_choice, 0, 0, 0);
    	switch (flag) {
		case 1:
			optionA.setOnClickListener(this);
	    	optionB.setOnClickListener(this);
			optionC.setOnClickListener(this);
			optionD.setOnClickListener(this);
			break;
		default:
			optionA.setClickable(false);
	    	optionB.setClickable(false);
			optionC.setClickable(false);
			optionD.setClickable(false);
			System.out.println(myAnswers[position]);
			System.out.println(rightAnswers[position]);
			switch (myAnswers[position]) {
			case 0:
				optionA.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wrong, 0, 0, 0);
				break;
			case 1:
				optionB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wrong, 0, 0, 0);
				break;
			case 2:
				optionC.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wrong, 0, 0, 0);
				break;
			case 3:
				optionD.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wrong, 0, 0, 0);
				break;
			default:
				break;
			}
			switch (rightAnswers[position]) {
			case 0:
				optionA.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_right, 0, 0, 0);
				break;
			case 1:
				optionB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_right, 0, 0, 0);
				break;
			case 2:
				optionC.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_right, 0, 0, 0);
				break;
			case 3:
				optionD.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_right, 0, 0, 0);
				break;
			default:
				break;
			}
			break;
    	}
		questionText = (TextView)view.findViewById(R.id.tv_question);
    	questionImage = (ImageView) view.findViewById(R.id.iv_question);
    	questionLayout = (LinearLayout) view.findViewById(R.id.ll_question);
    	questionPicLayout = (RelativeLayout) view.findViewById(R.id.rl_question);
    	switch (type) {
    	case 1:
    		questionText.setVisibility(View.VISIBLE);
        	switch (position) {
    		case 0:
    			questionText.setBackgroundResource(R.drawable.bg_question_yellow);
    			break;
    		case 1:
    			questionText.setBackgroundResource(R.drawable.bg_question_blue);
    			break;
    		case 2:
    			questionText.setBackgroundResource(R.drawable.bg_question_red);
    			break;
    		default:
    			break;
        	}
        	break;
    	case 2:
    		questionPicLayout.setVisibility(View.VISIBLE);
    		switch (position) {
        	case 0:
    			questionLayout.setBackgroundResource(R.drawable.bg_pic_yellow);
    			break;
    		case 1:
    			questionLayout.setBackgroundResource(R.drawable.bg_pic_blue);
    			break;
    		case 2:
    			questionLayout.setBackgroundResource(R.drawable.bg_pic_red);
    			break;
    		default:
    			break;
			}
    		break;
		default:
			break;
		}
    	// A tag of 1 means the page has its content, and 0 means onPageSelected still has to bind
    	// it.
    	if(position == currentIndex){
    		showQuestion(questions.get(currentIndex));
    		view.setTag(1);
    	}else{
    		view.setTag(0);
    	}
    	return view;
    }

    @Override
	public void onPageScrollStateChanged(int position) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		View view = pageViews.get(position);
		currentIndex = position;
    	// Binding a page that is not filled yet also points the option fields at it, so submit
    	// locks that page's buttons.
    	int tag = Integer.valueOf(view.getTag().toString());
    	if(tag == 0){
    		pageViews.set(position, bindPage(position, view));
    	}
    	disableOptions(view);
	}
	
	/**
	 * 禁用当前View的选项
	 */
	private void disableOptions(View v){
		// Once submitted, every page that is selected is locked, and a tap on the page goes to
		// EventsSubmitClickListener.
		if(submitted){
			v.findViewById(R.id.rb_a).setClickable(false);
			v.findViewById(R.id.rb_b).setClickable(false);
			v.findViewById(R.id.rb_c).setClickable(false);
			v.findViewById(R.id.rb_d).setClickable(false);
			v.setOnClickListener(new EventsSubmitClickListener(EventsQuestionsActivity.this));
		}
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.btn_right){
			submit();
		}else{
			recordAnswer(v);
			// Moves to the next question and stays on the third page.
			if(currentIndex + 1 < 3)
				pager.setCurrentItem(currentIndex + 1, true);
		}
	}
	
	/**
	 * 提交
	 */
	private void submit(){
		//停止倒计时
		timerHandler.removeCallbacks(timerTask);
		submitted = true;
		//设置选项不可点击
		optionA.setClickable(false);
		optionB.setClickable(false);
		optionC.setClickable(false);
		optionD.setClickable(false);
		disableOptions(pageViews.get(currentIndex));
		// The time and type are sent as strings along with the three answer entries.
		AuthRequests.submitAnswers(context, String.valueOf(seconds), String.valueOf(type), answers,new EventsAnswerSubmitCallback(EventsQuestionsActivity.this));
	}
	
	/**
	 * 是否已提交
	 */
	private boolean submitted = false;
	
	@Override
	public void onBackPressed() {
		// Announces that the events data should be reloaded, as the ending screen does.
		context.sendBroadcast(new Intent("refresh_info"));
		finish();
	}
    
	/**
	 * Serves the views built in setupPager. destroyItem only detaches a view, which stays in
	 * pageViews and is added again later.
	 */
	class QuestionPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return questionCount;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(pageViews.get(position));
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(pageViews.get(position), 0);
			return pageViews.get(position);
		}
	}
	
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The quiz timer reposts itself every second until it is removed; review mode has none.
		if (timerHandler != null)
			timerHandler.removeCallbacks(timerTask);
	}
}
