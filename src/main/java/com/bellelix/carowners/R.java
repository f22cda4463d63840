package com.bellelix.carowners;

/** Automatically generated file. DO NOT MODIFY */
public final class R {

	/**
	 * Styleable attributes corresponds to the <code>&lt;declare-styleable&gt;</code>
	 * resources in the shared package.
	 */
	public static final class styleable {
		public static final int[] CirclePageIndicator = {
				0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
				0x7f010006, 0x7f010007, 0x7f010008
		};
		/**
		 * <p>This symbol is the offset where the
		 * {@link com.bellelix.carowners.R.attr#centered}
		 * attribute's value can be found in the {@link #CirclePageIndicator} array.
		 */
		public static final int CirclePageIndicator_centered = 0;
		/**
		 * <p>This symbol is the offset where the
		 * {@link com.bellelix.carowners.R.attr#fillColor}
		 * attribute's value can be found in the {@link #CirclePageIndicator} array.
		 */
		public static final int CirclePageIndicator_fillColor = 1;
		/**
		 * <p>This symbol is the offset where the
		 * {@link com.bellelix.carowners.R.attr#orientation}
		 * attribute's value can be found in the {@link #CirclePageIndicator} array.
		 */
		public static final int CirclePageIndicator_orientation = 2;
		/**
		 * <p>This symbol is the offset where the
		 * {@link com.bellelix.carowners.R.attr#radius}
		 * attribute's value can be found in the {@link #CirclePageIndicator} array.
		 */
		public static final int CirclePageIndicator_radius = 3;
		/**
		 * <p>This symbol is the offset where the
		 * {@link com.bellelix.carowners.R.attr#snap}
		 * attribute's value can be found in the {@link #CirclePageIndicator} array.
		 */
		public static final int CirclePageIndicator_snap = 4;
		/**
		 * <p>This symbol is the offset where the
		 * {@link com.bellelix.carowners.R.attr#strokeColor}
		 * attribute's value can be found in the {@link #CirclePageIndicator} array.
		 */
		public static final int CirclePageIndicator_strokeColor = 5;
		/**
		 * <p>This symbol is the offset where the
		 * {@link com.bellelix.carowners.R.attr#strokeWidth}
		 * attribute's value can be found in the {@link #CirclePageIndicator} array.
		 */
		public static final int CirclePageIndicator_strokeWidth = 6;
		public static final int[] TitlePageIndicator = {
				0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c,
				0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010,
				0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014,
				0x7f010015
		};
		/**
		 * <p>This symbol is the offset where the
		 * {@link com.bellelix.carowners.R.attr#clipPadding}
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 */
		public static final int TitlePageIndicator_clipPadding = 0;
		/**
		 * <p>This symbol is the offset where the
		 * {@link com.bellelix.carowners.R.attr#footerColor}
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 */
		public static final int TitlePageIndicator_footerColor = 1;
		/**
		 * <p>This symbol is the offset where the
		 * {@link com.bellelix.carowners.R.attr#footerLineHeight}
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 */
		public static final int TitlePageIndicator_footerLineHeight = 2;
		/**
		 * <p>This symbol is the offset where the
		 * {@link com.bellelix.carowners.R.attr#footerIndicatorStyle}
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 */
		public static final int TitlePageIndicator_footerIndicatorStyle = 3;
		/**
		 * <p>This symbol is the offset where the
		 * {@link com.bellelix.carowners.R.attr#footerIndicatorHeight}
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 */
		public static final int TitlePageIndicator_footerIndicatorHeight = 4;
		/**
		 * <p>This symbol is the offset where the
		 * {@link com.bellelix.carowners.R.attr#footerIndicatorUnderlinePadding}
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 */
		public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 5;
		/**
		 * <p>This symbol is the offset where the
		 * {@link com.bellelix.carowners.R.attr#footerPadding}
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 */
		public static final int TitlePageIndicator_footerPadding = 6;
		/**
		 * <p>This symbol is the offset where the
		 * {@link com.bellelix.carowners.R.attr#selectedColor}
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 */
		public static final int TitlePageIndicator_selectedColor = 7;
		/**
		 * <p>This symbol is the offset where the
		 * {@link com.bellelix.carowners.R.attr#selectedBold}
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 */
		public static final int TitlePageIndicator_selectedBold = 8;
		/**
		 * <p>This symbol is the offset where the
		 * {@link com.bellelix.carowners.R.attr#textColor}
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 */
		public static final int TitlePageIndicator_textColor = 9;
		/**
		 * <p>This symbol is the offset where the
		 * {@link com.bellelix.carowners.R.attr#textSize}
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 */
		public static final int TitlePageIndicator_textSize = 10;
		/**
		 * <p>This symbol is the offset where the
		 * {@link com.bellelix.carowners.R.attr#titlePadding}
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 */
		public static final int TitlePageIndicator_titlePadding = 11;
		/**
		 * <p>This symbol is the offset where the
		 * {@link com.bellelix.carowners.R.attr#topPadding}
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 */
		public static final int TitlePageIndicator_topPadding = 12;
		public static final int[] ViewPagerIndicator = {
				0x7f010000, 0x7f010001
		};
		/**
		 * <p>This symbol is the offset where the
		 * {@link com.bellelix.carowners.R.attr#circlePageIndicatorStyle}
		 * attribute's value can be found in the {@link #ViewPagerIndicator} array.
		 */
		public static final int ViewPagerIndicator_circlePageIndicatorStyle = 0;
		/**
		 * <p>This symbol is the offset where the
		 * {@link com.bellelix.carowners.R.attr#titlePageIndicatorStyle}
		 * attribute's value can be found in the {@link #ViewPagerIndicator} array.
		 */
		public static final int ViewPagerIndicator_titlePageIndicatorStyle = 1;
	};
	/** Attributes that can be used with a CirclePageIndicator.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #CirclePageIndicator_centered com.bellelix.carowners.R.styleable#CirclePageIndicator_centered}</code></td><td></td></tr>
       <tr><td><code>{@link #CirclePageIndicator_fillColor com.bellelix.carowners.R.styleable#CirclePageIndicator_fillColor}</code></td><td></td></tr>
       <tr><td><code>{@link #CirclePageIndicator_orientation com.bellelix.carowners.R.styleable#CirclePageIndicator_orientation}</code></td><td></td></tr>
       <tr><td><code>{@link #CirclePageIndicator_radius com.bellelix.carowners.R.styleable#CirclePageIndicator_radius}</code></td><td></td></tr>
       <tr><td><code>{@link #CirclePageIndicator_snap com.bellelix.carowners.R.styleable#CirclePageIndicator_snap}</code></td><td></td></tr>
       <tr><td><code>{@link #CirclePageIndicator_strokeColor com.bellelix.carowners.R.styleable#CirclePageIndicator_strokeColor}</code></td><td></td></tr>
       <tr><td><code>{@link #CirclePageIndicator_strokeWidth com.bellelix.carowners.R.styleable#CirclePageIndicator_strokeWidth}</code></td><td></td></tr>
       </table>
       @see #CirclePageIndicator_centered
       @see #CirclePageIndicator_fillColor
       @see #CirclePageIndicator_orientation
       @see #CirclePageIndicator_radius
       @see #CirclePageIndicator_snap
       @see #CirclePageIndicator_strokeColor
       @see #CirclePageIndicator_strokeWidth
     */
	/** Attributes that can be used with a TitlePageIndicator.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #TitlePageIndicator_clipPadding com.bellelix.carowners.R.styleable#TitlePageIndicator_clipPadding}</code></td><td></td></tr>
       <tr><td><code>{@link #TitlePageIndicator_footerColor com.bellelix.carowners.R.styleable#TitlePageIndicator_footerColor}</code></td><td></td></tr>
       <tr><td><code>{@link #TitlePageIndicator_footerLineHeight com.bellelix.carowners.R.styleable#TitlePageIndicator_footerLineHeight}</code></td><td></td></tr>
       <tr><td><code>{@link #TitlePageIndicator_footerIndicatorStyle com.bellelix.carowners.R.styleable#TitlePageIndicator_footerIndicatorStyle}</code></td><td></td></tr>
       <tr><td><code>{@link #TitlePageIndicator_footerIndicatorHeight com.bellelix.carowners.R.styleable#TitlePageIndicator_footerIndicatorHeight}</code></td><td></td></tr>
       <tr><td><code>{@link #TitlePageIndicator_footerIndicatorUnderlinePadding com.bellelix.carowners.R.styleable#TitlePageIndicator_footerIndicatorUnderlinePadding}</code></td><td></td></tr>
       <tr><td><code>{@link #TitlePageIndicator_footerPadding com.bellelix.carowners.R.styleable#TitlePageIndicator_footerPadding}</code></td><td></td></tr>
       <tr><td><code>{@link #TitlePageIndicator_selectedColor com.bellelix.carowners.R.styleable#TitlePageIndicator_selectedColor}</code></td><td></td></tr>
       <tr><td><code>{@link #TitlePageIndicator_selectedBold com.bellelix.carowners.R.styleable#TitlePageIndicator_selectedBold}</code></td><td></td></tr>
       <tr><td><code>{@link #TitlePageIndicator_textColor com.bellelix.carowners.R.styleable#TitlePageIndicator_textColor}</code></td><td></td></tr>
       <tr><td><code>{@link #TitlePageIndicator_textSize com.bellelix.carowners.R.styleable#TitlePageIndicator_textSize}</code></td><td></td></tr>
       <tr><td><code>{@link #TitlePageIndicator_titlePadding com.bellelix.carowners.R.styleable#TitlePageIndicator_titlePadding}</code></td><td></td></tr>
       <tr><td><code>{@link #TitlePageIndicator_topPadding com.bellelix.carowners.R.styleable#TitlePageIndicator_topPadding}</code></td><td></td></tr>
       </table>
       @see #TitlePageIndicator_clipPadding
       @see #TitlePageIndicator_footerColor
       @see #TitlePageIndicator_footerLineHeight
       @see #TitlePageIndicator_footerIndicatorStyle
       @see #TitlePageIndicator_footerIndicatorHeight
       @see #TitlePageIndicator_footerIndicatorUnderlinePadding
       @see #TitlePageIndicator_footerPadding
       @see #TitlePageIndicator_selectedColor
       @see #TitlePageIndicator_selectedBold
       @see #TitlePageIndicator_textColor
       @see #TitlePageIndicator_textSize
       @see #TitlePageIndicator_titlePadding
       @see #TitlePageIndicator_topPadding
     */
	/** Attributes that can be used with a ViewPagerIndicator.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #ViewPagerIndicator_circlePageIndicatorStyle com.bellelix.carowners.R.styleable#ViewPagerIndicator_circlePageIndicatorStyle}</code></td><td></td></tr>
       <tr><td><code>{@link #ViewPagerIndicator_titlePageIndicatorStyle com.bellelix.carowners.R.styleable#ViewPagerIndicator_titlePageIndicatorStyle}</code></td><td></td></tr>
       </table>
       @see #ViewPagerIndicator_circlePageIndicatorStyle
       @see #ViewPagerIndicator_titlePageIndicatorStyle
     */
	public static final class style {
	    /**
		 * 自定义对话框动画
		 */
	    public static final int lan_DialogWindowAnim = 2131427329;
	    public static final int scrshot_dlg_style = 2131427328;
		/**
		 * 对话框窗口动画
		 */
        public static final int snapshotDialogWindowAnim = 2131427330;
        public static final int notitleDialog = 2131427331;
        /**
         * 对话框全屏
         */
        public static final int Dialog_Fullscreen = 2131427332;
        public static final int Notitle_Fullscreen = 2131427333;
       /**
         * 基本的主题
         */
        public static final int AppBaseTheme = 2131427334;
        /**
         * 程序主题
         */
        public static final int AppTheme = 2131427335;
        public static final int Theme_PageIndicatorDefaults = 2131427336;
        public static final int Widget_CirclePageIndicator = 2131427337;
        public static final int Widget_TitlePageIndicator = 2131427338;
    	 public static final int input = 2131427339;
     	 /*
     	 按钮
     	 */
    	 public static final int button = 2131427340;
    	 public static final int text = 2131427341;
    	 public static final int text_about = 2131427342;
   	     public static final int text_about_contact = 2131427343;
   	     public static final int text_list = 2131427344;
   	     public static final int text_list_more = 2131427345;
    	/** 对话框风格. */
        public static final int Theme_Dialog_NoFrame = 2131427346;
        public static final int dialog_style = 2131427347;
        public static final int dialog_transparent = 2131427348;
         public static final int umeng_socialize_action_bar_itemlayout = 2131427349;
         public static final int umeng_socialize_action_bar_item_im = 2131427350;
         public static final int umeng_socialize_action_bar_item_tv = 2131427351;
         /** 弹出窗口动画. */
         public static final int umeng_socialize_popup_dialog_anim = 2131427352;
         public static final int umeng_socialize_popup_dialog = 2131427353;
         public static final int umeng_socialize_dialog_animations = 2131427354;
         public static final int umeng_socialize_dialog_anim_fade = 2131427355;
         public static final int umeng_socialize_shareboard_animation = 2131427356;
         public static final int Theme_UMDialog = 2131427357;
         public static final int Theme_UMDefault = 2131427358;
         public static final int umeng_socialize_divider = 2131427359;
         public static final int umeng_socialize_list_item = 2131427360;
         public static final int umeng_socialize_edit_padding = 2131427361;
	}
	/**
	 * 尺寸
	 */
	public static final class dimen {
        public static final int default_circle_indicator_radius = 2131361792;
    	public static final int default_circle_indicator_stroke_width = 2131361793;
    	public static final int default_title_indicator_clip_padding = 2131361794;
    	public static final int default_title_indicator_footer_line_height = 2131361795;
    	public static final int default_title_indicator_footer_indicator_height = 2131361796;
    	public static final int default_title_indicator_footer_indicator_underline_padding = 2131361797;
    	public static final int default_title_indicator_footer_padding = 2131361798;
    	public static final int default_title_indicator_text_size = 2131361799;
    	public static final int default_title_indicator_title_padding = 2131361800;
    	public static final int default_title_indicator_top_padding = 2131361801;
    	public static final int alphabet_size = 2131361802;
    	 /* 分享编辑窗口宽度 */
        public static final int umeng_socialize_pad_window_width = 2131361804;
        /* 分享编辑窗口高度 */
        public static final int umeng_socialize_pad_window_height = 2131361803;
	}
	/**
	 * 整数数据类型
	 */
	public static final class integer {
		public static final int default_circle_indicator_orientation = 2131296256;
	    public static final int default_title_indicator_footer_indicator_style = 2131296257;

	}
	public static final class bool {
	    public static final int default_circle_indicator_centered = 2131230720;
	    public static final int default_circle_indicator_snap = 2131230721;
	    public static final int default_title_indicator_selected_bold = 2131230722;

	}
	/**
	 * 颜色
	 */
	public static final class color {
		/** title bar color */
	    public static final int bg_title = 2131165205;
	    public static final int bg_about = 2131165206;
	    public static final int umeng_fb_color_btn_pressed = 2131165212;
	    public static final int umeng_fb_color_btn_normal = 2131165213;
	    
	    public static final int input_stroke = 2131165184;
	    public static final int input_cutoff = 2131165185;
	    public static final int btn_gray_n = 2131165188;
	    public static final int text_hint_color = 2131165187;
	    public static final int bg_color = 2131165186;
	    public static final int btn_blue_n = 2131165190;
	    public static final int btn_blue_p = 2131165191;
	    public static final int btn_red_n = 2131165192;
	    public static final int white = 2131165194;
	    public static final int text_light_gray = 2131165195;
	    public static final int btn_gray_p = 2131165189;
	    public static final int btn_red_p = 2131165193;
	    public static final int view_gridview_line = 2131165196;
	    public static final int text_gray = 2131165197;
	    public static final int text_dark_gray = 2131165198;
	    public static final int text_question = 2131165200;
	    public static final int view_radiogroup_line = 2131165199;
	    public static final int red = 2131165203;
	    public static final int text_time_red = 2131165204;
	    public static final int blue = 2131165202;
	    public static final int yellow = 2131165201;
	    public static final int default_circle_indicator_fill_color = 2131165207;
	    public static final int default_circle_indicator_stroke_color = 2131165208;
	    public static final int default_title_indicator_footer_color = 2131165209;
	    public static final int default_title_indicator_selected_color = 2131165210;
	    public static final int default_title_indicator_text_color = 2131165211;
	    public static final int umeng_socialize_comments_bg=2131165214;
	    public static final int umeng_socialize_color_group=2131165215;
	    public static final int umeng_socialize_list_item_textcolor=2131165216;
	    public static final int umeng_socialize_list_item_bgcolor=2131165217;
	    public static final int umeng_socialize_divider=2131165218;
	    public static final int umeng_socialize_text_time=2131165219;
	    public static final int umeng_socialize_text_title=2131165220;
	    public static final int umeng_socialize_text_friends_list=2131165221;
	    public static final int umeng_socialize_text_share_content=2131165222;
	    public static final int umeng_socialize_ucenter_bg=2131165223;
	    public static final int umeng_socialize_text_ucenter=2131165224;
	    public static final int umeng_socialize_grid_divider_line = 2131165226;
	    public static final int umeng_socialize_edit_bg = 2131165225;
	}
	/**
	 * 图片资源
	 */
	public static final class drawable {
	    public static final int guide1 = 2130837535;
	    public static final int guide2 = 2130837536;
	    public static final int guide3 = 2130837537;
	    public static final int btn_main_events = 2130837530;
	    public static final int btn_main_personal = 2130837532;
	    public static final int btn_main_more = 2130837531;
	    public static final int icon_main_sign = 2130837558;
	    public static final int btn_confirm = 2130837528;
	    public static final int icon_choice = 2130837550;
	    public static final int icon_main_sign_ok = 2130837559;
	    public static final int selector_choice = 2130837578;
	    public static final int bg_btn_blue_p = 2130837510;
	    public static final int bg_btn_red_n = 2130837513;
	    public static final int bg_btn_red_p = 2130837514;
	    public static final int bg_btn_gray_p = 2130837512;
	    public static final int bg_btn_blue_n = 2130837509;
	    public static final int bg_btn_gray_n = 2130837511;
	    public static final int umeng_fb_see_list_selector = 2130837611;
	    public static final int umeng_fb_see_list_pressed = 2130837610;
	    public static final int umeng_common_gradient_green = 2130837588;
	    public static final int icon = 2130837538;
	    public static final int umeng_fb_bar_bg = 2130837595;
	    public static final int umeng_fb_list_item = 2130837601;
	    public static final int umeng_fb_back_selector = 2130837594;
	    public static final int umeng_fb_point_normal = 2130837606;
	    public static final int bg_answer_top = 2130837506;
	    public static final int umeng_socialize_action_comment_selected = 2130837626;
	    public static final int umeng_socialize_action_back_normal = 2130837623;
	    public static final int shake_umeng_socialize_share_btn_style = 2130837586;
	    public static final int umeng_socialize_share_to_button = 2130837719;
	    public static final int bg_answer_mid = 2130837505;
	    public static final int bg_pic_yellow = 2130837522;
	    public static final int icon_selected = 2130837574;
	    public static final int icon_logo = 2130837553;
	    public static final int umeng_socialize_fetch_location = 2130837671;
	    public static final int umeng_socialize_comment_normal = 2130837659;
	    public static final int icon_login_phone = 2130837552;
	    public static final int splash = 2130837587;
	    public static final int pb_exp_inside = 2130837577;
	    public static final int shake_umeng_socialize_shake_layout_corner = 2130837585;
	    public static final int bg_question_yellow = 2130837525;
	    public static final int bg_list = 2130837518;
	    public static final int shake_umeng_socialize_preview_edit_corners_style = 2130837584;
	    public static final int umeng_socialize_location_mark = 2130837691;
	    public static final int pb_exp_external = 2130837576;
	    public static final int bg_answer_down = 2130837504;
	    public static final int icon_bar_my_n = 2130837546;
	    public static final int icon_main_share = 2130837557;
	    public static final int icon_main_pic = 2130837555;
	    public static final int icon_right = 2130837573;
	    public static final int umeng_socialize_facebook_close = 2130837667;
	    public static final int icon_bar_interaction_p = 2130837543;
	    public static final int bg_banner = 2130837508;
	    public static final int btn_blue = 2130837527;
	    public static final int btn_gray = 2130837529;
	    public static final int umeng_socialize_sidebar_selected = 2130837724;
	    public static final int bg_question_blue = 2130837523;
	    public static final int icon_bar_more_n = 2130837544;
	    public static final int umeng_socialize_shape_solid_grey = 2130837715;
	    public static final int icon_ok_n = 2130837571;
	    public static final int umeng_socialize_button_login_normal = 2130837649;
	    public static final int umeng_socialize_shape_bt = 2130837710;
	    public static final int bg_pic_blue = 2130837520;
	    public static final int icon_bar_my_p = 2130837547;
	    public static final int shake_umeng_socialize_imgview_border = 2130837583;
	    public static final int umeng_socialize_location_ic = 2130837690;
	    public static final int bg_tabbar = 2130837526;
	    public static final int shake_umeng_socialize_close_button_style = 2130837580;
	    public static final int bg_head = 2130837515;
	    public static final int umeng_socialize_button_red_blue = 2130837652;
	    public static final int umeng_socialize_follow_check = 2130837673;
	    public static final int umeng_socialize_bind_bg = 2130837642;
	    public static final int umeng_socialize_button_login_pressed = 2130837650;
	    public static final int shake_umeng_socialize_close_pressed = 2130837581;
	    public static final int bg_question_red = 2130837524;
	    public static final int umeng_socialize_action_personal_normal = 2130837630;
	    public static final int icon_login_cipher = 2130837551;
	    public static final int icon_bar_interaction_n = 2130837542;
	    public static final int shake_umeng_socialize_edittext_corner = 2130837582;
	    public static final int bg_pic_red = 2130837521;
	    public static final int bg_auction = 2130837507;
	    public static final int bg_head_default = 2130837516;
	    
	    
	    
	    public static final int umeng_socialize_shape_hollow_grey = 2130837712;
	    public static final int umeng_socialize_pulltorefresh_arrow = 2130837699;
	    public static final int umeng_socialize_twitter = 2130837750;
	    public static final int umeng_socialize_twitter_off = 2130837751;
	    public static final int umeng_socialize_shape_cyan = 2130837711;
	    public static final int umeng_socialize_shape_red = 2130837713;
	    public static final int umeng_socialize_shape_solid_black = 2130837714;
	    public static final int umeng_socialize_shape_yellow = 2130837716;
	    public static final int umeng_socialize_location_grey = 2130837689;
	    public static final int umeng_socialize_location_on = 2130837693;
	    public static final int umeng_socialize_location_off = 2130837692;
	    public static final int umeng_socialize_selrovel_gray = 2130837686;
	    public static final int umeng_socialize_selrovel_dynamic = 2130837684;
	    public static final int umeng_socialize_yixin = 2130837761;
	    public static final int umeng_socialize_yixin_gray = 2130837764;
	    public static final int umeng_socialize_yixin_circle = 2130837762;
	    public static final int umeng_socialize_yixin_circle_gray = 2130837763;
	    public static final int umeng_socialize_gmail_off = 2130837677;
	    public static final int umeng_socialize_wxcircle = 2130837758;
	    public static final int umeng_socialize_follow_on = 2130837675;
	    public static final int umeng_socialize_x_button = 2130837760;
	    public static final int umeng_socialize_share_music = 2130837717;
	    public static final int umeng_socialize_share_pic = 2130837718;
	    public static final int umeng_socialize_share_video = 2130837721;
	    public static final int bg_input = 2130837517;
	    public static final int bg_more = 2130837519;
	    public static final int btn_red = 2130837533;
	    public static final int btn_refresh = 2130837534;
	    public static final int icon_about_logo = 2130837539;
	    public static final int icon_banner_class = 2130837540;
	    public static final int icon_banner_gold = 2130837541;
	    public static final int icon_bar_more_p = 2130837545;
	    public static final int icon_begin_pic = 2130837548;
	    public static final int icon_begin_question = 2130837549;
	    public static final int icon_low_gold = 2130837554;
	    public static final int icon_main_questions = 2130837556;
	    public static final int icon_more = 2130837560;
	    public static final int icon_more_about = 2130837561;
	    public static final int icon_more_explain = 2130837562;
	    public static final int icon_more_help = 2130837563;
	    public static final int icon_more_opinion = 2130837564;
	    public static final int icon_more_upgrade = 2130837565;
	    public static final int icon_my_auction = 2130837566;
	    public static final int icon_my_details = 2130837567;
	    public static final int icon_my_modify = 2130837568;
	    public static final int icon_my_notice = 2130837569;
	    public static final int icon_my_perfect = 2130837570;
	    public static final int icon_ok_p = 2130837572;
	    public static final int icon_wrong = 2130837575;
	    public static final int shake_umeng_socialize_close = 2130837579;
	    public static final int umeng_common_gradient_orange = 2130837589;
	    public static final int umeng_common_gradient_red = 2130837590;
	    public static final int umeng_fb_arrow_right = 2130837591;
	    public static final int umeng_fb_back_normal = 2130837592;
	    public static final int umeng_fb_back_selected = 2130837593;
	    public static final int umeng_fb_btn_bg_selector = 2130837596;
	    public static final int umeng_fb_conversation_bg = 2130837597;
	    public static final int umeng_fb_gradient_green = 2130837598;
	    public static final int umeng_fb_gradient_orange = 2130837599;
	    public static final int umeng_fb_gray_frame = 2130837600;
	    public static final int umeng_fb_list_item_pressed = 2130837602;
	    public static final int umeng_fb_list_item_selector = 2130837603;
	    public static final int umeng_fb_logo = 2130837604;
	    public static final int umeng_fb_point_new = 2130837605;
	    public static final int umeng_fb_reply_left_bg = 2130837607;
	    public static final int umeng_fb_reply_right_bg = 2130837608;
	    public static final int umeng_fb_see_list_normal = 2130837609;
	    public static final int umeng_fb_statusbar_icon = 2130837612;
	    public static final int umeng_fb_submit_selector = 2130837613;
	    public static final int umeng_fb_tick_normal = 2130837614;
	    public static final int umeng_fb_tick_selected = 2130837615;
	    public static final int umeng_fb_tick_selector = 2130837616;
	    public static final int umeng_fb_top_banner = 2130837617;
	    public static final int umeng_fb_user_bubble = 2130837618;
	    public static final int umeng_fb_write_normal = 2130837619;
	    public static final int umeng_fb_write_pressed = 2130837620;
	    public static final int umeng_fb_write_selector = 2130837621;
	    public static final int umeng_socialize_action_back = 2130837622;
	    public static final int umeng_socialize_action_back_selected = 2130837624;
	    public static final int umeng_socialize_action_comment_normal = 2130837625;
	    public static final int umeng_socialize_action_item_bg = 2130837627;
	    public static final int umeng_socialize_action_like = 2130837628;
	    public static final int umeng_socialize_action_personal_icon = 2130837629;
	    public static final int umeng_socialize_action_personal_selected = 2130837631;
	    public static final int umeng_socialize_action_share_icon = 2130837632;
	    public static final int umeng_socialize_action_share_normal = 2130837633;
	    public static final int umeng_socialize_action_share_selected = 2130837634;
	    public static final int umeng_socialize_action_unlike = 2130837635;
	    public static final int umeng_socialize_actionbar_bg = 2130837636;
	    public static final int umeng_socialize_at_button = 2130837637;
	    public static final int umeng_socialize_at_label_bg = 2130837638;
	    public static final int umeng_socialize_at_normal = 2130837639;
	    public static final int umeng_socialize_at_search_bg = 2130837640;
	    public static final int umeng_socialize_at_selected = 2130837641;
	    public static final int umeng_socialize_bind_bt = 2130837643;
	    public static final int umeng_socialize_bind_select_bg = 2130837644;
	    public static final int umeng_socialize_button_blue = 2130837645;
	    public static final int umeng_socialize_button_grey = 2130837646;
	    public static final int umeng_socialize_button_grey_blue = 2130837647;
	    public static final int umeng_socialize_button_login = 2130837648;
	    public static final int umeng_socialize_button_red = 2130837651;
	    public static final int umeng_socialize_button_white = 2130837653;
	    public static final int umeng_socialize_button_white_blue = 2130837654;
	    public static final int umeng_socialize_checked = 2130837655;
	    public static final int umeng_socialize_comment_bg = 2130837656;
	    public static final int umeng_socialize_comment_icon = 2130837657;
	    public static final int umeng_socialize_comment_item_bg_shape = 2130837658;
	    public static final int umeng_socialize_comment_selected = 2130837660;
	    public static final int umeng_socialize_commnet_header_bg = 2130837661;
	    public static final int umeng_socialize_default_avatar = 2130837662;
	    public static final int umeng_socialize_divider_line = 2130837663;
	    public static final int umeng_socialize_douban_off = 2130837664;
	    public static final int umeng_socialize_douban_on = 2130837665;
	    public static final int umeng_socialize_facebook = 2130837666;
	    public static final int umeng_socialize_facebook_off = 2130837668;
	    public static final int umeng_socialize_fetch_image = 2130837669;
	    public static final int umeng_socialize_fetch_image_disabled = 2130837670;
	    public static final int umeng_socialize_fetch_location_disabled = 2130837672;
	    public static final int umeng_socialize_follow_off = 2130837674;
	    public static final int umeng_socialize_gmail = 2130837676;
	    public static final int umeng_socialize_google = 2130837678;
	    public static final int umeng_socialize_google_off = 2130837679;
	    public static final int umeng_socialize_input_bar = 2130837680;
	    public static final int umeng_socialize_instagram_off = 2130837681;
	    public static final int umeng_socialize_instagram_on = 2130837682;
	    public static final int umeng_socialize_selrovel = 2130837683;
	    public static final int umeng_socialize_selrovel_dynamic_gray = 2130837685;
	    public static final int umeng_socialize_light_bar_bg = 2130837687;
	    public static final int umeng_socialize_light_bar_bg_pad = 2130837688;
	    public static final int umeng_socialize_nav_bar_bg = 2130837694;
	    public static final int umeng_socialize_nav_bar_bg_pad = 2130837695;
	    public static final int umeng_socialize_oauth_check = 2130837696;
	    public static final int umeng_socialize_oauth_check_off = 2130837697;
	    public static final int umeng_socialize_oauth_check_on = 2130837698;
	    public static final int umeng_socialize_pv = 2130837700;
	    public static final int umeng_socialize_qq_login = 2130837701;
	    public static final int umeng_socialize_qq_off = 2130837702;
	    public static final int umeng_socialize_qq_on = 2130837703;
	    public static final int umeng_socialize_qzone_off = 2130837704;
	    public static final int umeng_socialize_qzone_on = 2130837705;
	    public static final int umeng_socialize_refersh = 2130837706;
	    public static final int umeng_socialize_renren_off = 2130837707;
	    public static final int umeng_socialize_renren_on = 2130837708;
	    public static final int umeng_socialize_search_icon = 2130837709;
	    public static final int umeng_socialize_share_transparent_corner = 2130837720;
	    public static final int umeng_socialize_shareboard_item_background = 2130837722;
	    public static final int umeng_socialize_sidebar_normal = 2130837723;
	    public static final int umeng_socialize_sidebar_selector = 2130837725;
	    public static final int umeng_socialize_sina_off = 2130837726;
	    public static final int umeng_socialize_sina_on = 2130837727;
	    public static final int umeng_socialize_slate_bg = 2130837728;
	    public static final int umeng_socialize_sms = 2130837729;
	    public static final int umeng_socialize_sms_off = 2130837730;
	    public static final int umeng_socialize_switchbutton_bottom = 2130837731;
	    public static final int umeng_socialize_switchbutton_btn_pressed = 2130837732;
	    public static final int umeng_socialize_switchbutton_btn_unpressed = 2130837733;
	    public static final int umeng_socialize_switchbutton_frame = 2130837734;
	    public static final int umeng_socialize_switchbutton_mask = 2130837735;
	    public static final int umeng_socialize_switchimage_choose = 2130837736;
	    public static final int umeng_socialize_switchimage_unchoose = 2130837737;
	    public static final int umeng_socialize_title_back_bt = 2130837738;
	    public static final int umeng_socialize_title_back_bt_normal = 2130837739;
	    public static final int umeng_socialize_title_back_bt_selected = 2130837740;
	    public static final int umeng_socialize_title_right_bt = 2130837741;
	    public static final int umeng_socialize_title_right_bt_normal = 2130837742;
	    public static final int umeng_socialize_title_right_bt_selected = 2130837743;
	    public static final int umeng_socialize_title_tab_button_left = 2130837744;
	    public static final int umeng_socialize_title_tab_button_right = 2130837745;
	    public static final int umeng_socialize_title_tab_left_normal = 2130837746;
	    public static final int umeng_socialize_title_tab_left_pressed = 2130837747;
	    public static final int umeng_socialize_title_tab_right_normal = 2130837748;
	    public static final int umeng_socialize_title_tab_right_pressed = 2130837749;
	    public static final int umeng_socialize_tx_off = 2130837752;
	    public static final int umeng_socialize_tx_on = 2130837753;
	    public static final int umeng_socialize_ucenter_hbg = 2130837754;
	    public static final int umeng_socialize_wechat = 2130837755;
	    public static final int umeng_socialize_wechat_gray = 2130837756;
	    public static final int umeng_socialize_window_shadow_pad = 2130837757;
	    public static final int umeng_socialize_wxcircle_gray = 2130837759;
	}
	/**
	 * 视图id
	 */
	public static final class id {
		public static final int btn_back = 2131099656;
		public static final int half_textview = 2131099761;
		public static final int toolbar_layout = 2131099760;
		public static final int screen_snapshot_imageview = 2131099758;
		public static final int scrshot_previewImg = 2131099759;
		public static final int dialog_photo = 2131099728;
		public static final int dialog_camera = 2131099727;
		
		public static final int ll_policynum = 2131099724;
		public static final int tv_enginenum = 2131099723;
		public static final int tv_policynum = 2131099725;
		public static final int pager = 2131099686;
		public static final int ll_vfnum = 2131099720;
		public static final int tv_brand = 2131099719;
		public static final int tv_vfnum = 2131099721;
		public static final int lv_more = 2131099734;
		public static final int tv_personal = 2131099747;
		public static final int tv_question = 2131099753;
		public static final int ll_phonenum = 2131099703;
		public static final int tv_nickname = 2131099706;
		public static final int rg_answers = 2131099738;
		public static final int tv_finaltext = 2131099739;
		public static final int tv_more = 2131099742;
		public static final int iv_guestimg = 2131099737;
		public static final int lv_personal = 2131099735;
		public static final int tv_events = 2131099736;
		public static final int tv_msg = 2131099749;
		public static final int view_answer = 2131099658;
		public static final int rl_question = 2131099750;
		public static final int ll_question = 2131099751;
		public static final int iv_question = 2131099752;
		public static final int tv_realname = 2131099711;
		public static final int ll_nickname = 2131099705;
		public static final int tv_contact = 2131099680;
		public static final int search_text = 2131099818;
		public static final int tv_result = 2131099654;
		public static final int view_title = 2131099682;
		public static final int wv_explain = 2131099683;
		public static final int btn_refresh = 2131099926;
		public static final int vp_guestimg = 2131099657;
		public static final int vertical = 2131099649;
		public static final int tv_name = 2131099691;
		public static final int iv_logo = 2131099690;
		
		public static final int ll_address = 2131099714;
		public static final int pb_dialog = 2131099685;
		public static final int indicator = 2131099687;
		public static final int lv_auction = 2131099689;
		public static final int tv_curp = 2131099692;
		public static final int tv_lowp = 2131099695;
		public static final int tv_date = 2131099694;
		public static final int tv_mym = 2131099698;
		public static final int iv_ad = 2131099699;
		public static final int tv_failed = 2131099684;
		public static final int et_oldpwd = 2131099700;
		public static final int et_newpwd = 2131099701;
		public static final int et_renewpwd = 2131099702;
		public static final int rb_a = 2131099754;
		public static final int iv_img = 2131099668;
		public static final int tv_money = 2131099922;
		public static final int tv_time = 2131099661;
		public static final int btn_bid = 2131099697;
		public static final int btn_cancel = 2131099731;
		public static final int btn_confirm = 2131099667;
		public static final int dialog_tips = 2131099732;
		public static final int lv_push = 2131099726;
		public static final int tv_address = 2131099715;
		public static final int tv_carnum = 2131099717;
		public static final int tv_icard = 2131099713;
		public static final int tv_level = 2131099921;
		public static final int et_phonenum = 2131099664;
		public static final int et_token = 2131099665;
		public static final int et_text = 2131099729;
		public static final int et_input = 2131099688;
		public static final int title = 2131099816;
		public static final int btn_right = 2131099925;
		public static final int gv_events = 2131099733;
		public static final int bg_color = 2131099681;
		public static final int btn = 2131099741;
		public static final int btn_login = 2131099671;
		public static final int btn_register = 2131099670;
		public static final int btn_start_qa = 2131099663;
		public static final int btn_token = 2131099666;
		public static final int btn_toresult = 2131099655;
		public static final int cancelBtn = 2131099764;
		public static final int carinfo = 2131099709;
		public static final int com_facebook_login_activity_progress_bar = 2131099852;
		public static final int contentBtnLayout = 2131099763;
		public static final int contentEdit = 2131099771;
		public static final int contentLayout = 2131099762;
		public static final int et_bid = 2131099696;
		public static final int et_pwd = 2131099669;
		public static final int header = 2131099851;
		public static final int horizontal = 2131099648;
		public static final int include = 2131099786;
		public static final int iv = 2131099740;
		public static final int iv_events = 2131099675;
		public static final int iv_icon = 2131099653;
		public static final int iv_more = 2131099679;
		public static final int iv_personal = 2131099677;
		public static final int iv_start_qa = 2131099662;
		public static final int listView = 2131099819;
		public static final int ll_brand = 2131099718;
		public static final int ll_carnum = 2131099716;
		public static final int ll_enginenum = 2131099722;
		public static final int ll_icard = 2131099712;
		public static final int ll_img = 2131099707;
		public static final int ll_realname = 2131099710;
		public static final int ll_time = 2131099660;
		public static final int main_events = 2131099674;
		public static final int main_more = 2131099678;
		public static final int main_personal = 2131099676;
		public static final int main_view = 2131099673;
		public static final int none = 2131099650;
		public static final int notificationImage = 2131099743;
		public static final int notificationPercent = 2131099745;
		public static final int notificationProgress = 2131099746;
		public static final int notificationTitle = 2131099744;
		public static final int pb_exp = 2131099924;
		public static final int platform_btn1 = 2131099765;
		public static final int platform_btn2 = 2131099766;
		public static final int platform_btn3 = 2131099767;
		public static final int platform_btn4 = 2131099768;
		public static final int platform_btn5 = 2131099769;
		public static final int progress_bar_parent = 2131099867;
		public static final int pull_to_refresh_image = 2131099892;
		public static final int pull_to_refresh_progress = 2131099891;
		public static final int pull_to_refresh_text = 2131099893;
		public static final int pull_to_refresh_updated_at = 2131099894;
		public static final int rb_b = 2131099755;
		public static final int rb_c = 2131099756;
		public static final int rb_d = 2131099757;
		public static final int section = 2131099813;
		public static final int sendBtn = 2131099770;
		public static final int slideBar = 2131099820;
		public static final int triangle = 2131099651;
		public static final int tv = 2131099923;
		public static final int tv_findpwd = 2131099672;
		public static final int tv_img = 2131099708;
		public static final int tv_myp = 2131099693;
		public static final int tv_phonenum = 2131099704;
		public static final int tv_text = 2131099730;
		public static final int tv_title = 2131099748;
		public static final int umeng_common_icon_view = 2131099772;
		public static final int umeng_common_notification = 2131099776;
		public static final int umeng_common_notification_controller = 2131099773;
		public static final int umeng_common_progress_bar = 2131099779;
		public static final int umeng_common_progress_text = 2131099778;
		public static final int umeng_common_rich_notification_cancel = 2131099775;
		public static final int umeng_common_rich_notification_continue = 2131099774;
		public static final int umeng_common_title = 2131099777;
		public static final int umeng_fb_back = 2131099781;
		public static final int umeng_fb_contact_header = 2131099780;
		public static final int umeng_fb_contact_info = 2131099783;
		public static final int umeng_fb_contact_update_at = 2131099784;
		public static final int umeng_fb_conversation_contact_entry = 2131099787;
		public static final int umeng_fb_conversation_header = 2131099785;
		public static final int umeng_fb_conversation_list_wrapper = 2131099788;
		public static final int umeng_fb_conversation_umeng_logo = 2131099793;
		public static final int umeng_fb_list_reply_header = 2131099794;
		public static final int umeng_fb_reply_content = 2131099792;
		public static final int umeng_fb_reply_content_wrapper = 2131099790;
		public static final int umeng_fb_reply_date = 2131099795;
		public static final int umeng_fb_reply_list = 2131099789;
		public static final int umeng_fb_save = 2131099782;
		public static final int umeng_fb_send = 2131099791;
		public static final int umeng_socialize_action_comment_im = 2131099798;
		public static final int umeng_socialize_action_comment_tv = 2131099799;
		public static final int umeng_socialize_action_like_tv = 2131099803;
		public static final int umeng_socialize_action_pv_im = 2131099811;
		public static final int umeng_socialize_action_pv_tv = 2131099812;
		public static final int umeng_socialize_action_share_im = 2131099806;
		public static final int umeng_socialize_action_share_tv = 2131099807;
		public static final int umeng_socialize_action_user_center_im = 2131099809;
		public static final int umeng_socialize_action_user_center_tv = 2131099810;
		public static final int umeng_socialize_alert_body = 2131099823;
		public static final int umeng_socialize_alert_button = 2131099825;
		public static final int umeng_socialize_alert_footer = 2131099824;
		public static final int umeng_socialize_avatar_imv = 2131099814;
		public static final int umeng_socialize_bind_cancel = 2131099832;
		public static final int umeng_socialize_bind_douban = 2131099830;
		public static final int umeng_socialize_bind_no_tip = 2131099831;
		public static final int umeng_socialize_bind_qzone = 2131099826;
		public static final int umeng_socialize_bind_renren = 2131099829;
		public static final int umeng_socialize_bind_sina = 2131099828;
		public static final int umeng_socialize_bind_tel = 2131099827;
		public static final int umeng_socialize_comment_avatar = 2131099835;
		public static final int umeng_socialize_comment_bt = 2131099797;
		public static final int umeng_socialize_comment_item = 2131099833;
		public static final int umeng_socialize_comment_item_content = 2131099837;
		public static final int umeng_socialize_comment_item_has_location = 2131099839;
		public static final int umeng_socialize_comment_item_name = 2131099836;
		public static final int umeng_socialize_comment_item_profile_gp = 2131099834;
		public static final int umeng_socialize_comment_item_time = 2131099838;
		public static final int umeng_socialize_comment_list = 2131099849;
		public static final int umeng_socialize_comment_list_progress = 2131099850;
		public static final int umeng_socialize_comment_more_root = 2131099843;
		public static final int umeng_socialize_comment_write = 2131099848;
		public static final int umeng_socialize_content = 2131099844;
		public static final int umeng_socialize_divider = 2131099920;
		public static final int umeng_socialize_first_area = 2131099856;
		public static final int umeng_socialize_first_area_title = 2131099855;
		public static final int umeng_socialize_follow = 2131099864;
		public static final int umeng_socialize_follow_check = 2131099865;
		public static final int umeng_socialize_follow_layout = 2131099883;
		public static final int umeng_socialize_full_alert_dialog_divider = 2131099862;
		public static final int umeng_socialize_full_alert_dialog_item_icon = 2131099859;
		public static final int umeng_socialize_full_alert_dialog_item_status = 2131099861;
		public static final int umeng_socialize_full_alert_dialog_item_text = 2131099860;
		public static final int umeng_socialize_funcation_area = 2131099796;
		public static final int umeng_socialize_ic = 2131099908;
		public static final int umeng_socialize_icon = 2131099917;
		public static final int umeng_socialize_info = 2131099842;
		public static final int umeng_socialize_like_bt = 2131099800;
		public static final int umeng_socialize_like_bt_progress = 2131099804;
		public static final int umeng_socialize_like_bt_show = 2131099801;
		public static final int umeng_socialize_like_icon = 2131099802;
		public static final int umeng_socialize_line_edit = 2131099847;
		public static final int umeng_socialize_line_serach = 2131099817;
		public static final int umeng_socialize_load_error = 2131099906;
		public static final int umeng_socialize_location_ic = 2131099873;
		public static final int umeng_socialize_location_progressbar = 2131099874;
		public static final int umeng_socialize_loginAddr = 2131099913;
		public static final int umeng_socialize_loginButton = 2131099912;
		public static final int umeng_socialize_loginNm = 2131099910;
		public static final int umeng_socialize_login_switch = 2131099911;
		public static final int umeng_socialize_map = 2131099840;
		public static final int umeng_socialize_map_invisable = 2131099841;
		public static final int umeng_socialize_msg = 2131099918;
		public static final int umeng_socialize_pb = 2131099846;
		public static final int umeng_socialize_post_comment_bottom_area = 2131099869;
		public static final int umeng_socialize_post_comment_edittext = 2131099876;
		public static final int umeng_socialize_post_comment_fetch_img = 2131099870;
		public static final int umeng_socialize_post_comment_location = 2131099871;
		public static final int umeng_socialize_post_comment_previewImg = 2131099872;
		public static final int umeng_socialize_post_comment_titlebar = 2131099868;
		public static final int umeng_socialize_post_cws_ic = 2131099877;
		public static final int umeng_socialize_post_cws_selected = 2131099878;
		public static final int umeng_socialize_post_fetch_image = 2131099882;
		public static final int umeng_socialize_post_ws_area = 2131099875;
		public static final int umeng_socialize_progress = 2131099821;
		public static final int umeng_socialize_second_area = 2131099858;
		public static final int umeng_socialize_second_area_title = 2131099857;
		public static final int umeng_socialize_share_area = 2131099914;
		public static final int umeng_socialize_share_at = 2131099885;
		public static final int umeng_socialize_share_bottom_area = 2131099881;
		public static final int umeng_socialize_share_bt = 2131099805;
		public static final int umeng_socialize_share_config_area = 2131099916;
		public static final int umeng_socialize_share_edittext = 2131099889;
		public static final int umeng_socialize_share_location = 2131099884;
		public static final int umeng_socialize_share_previewImg = 2131099886;
		public static final int umeng_socialize_share_previewImg_progressbar = 2131099888;
		public static final int umeng_socialize_share_previewImg_remove = 2131099887;
		public static final int umeng_socialize_share_root = 2131099879;
		public static final int umeng_socialize_share_titlebar = 2131099880;
		public static final int umeng_socialize_share_tv = 2131099915;
		public static final int umeng_socialize_share_word_num = 2131099890;
		public static final int umeng_socialize_shareboard_image = 2131099895;
		public static final int umeng_socialize_shareboard_pltform_name = 2131099896;
		public static final int umeng_socialize_spinner_img = 2131099897;
		public static final int umeng_socialize_spinner_txt = 2131099898;
		public static final int umeng_socialize_text = 2131099845;
		public static final int umeng_socialize_text_view = 2131099815;
		public static final int umeng_socialize_tipinfo = 2131099822;
		public static final int umeng_socialize_title = 2131099853;
		public static final int umeng_socialize_title_bar_leftBt = 2131099899;
		public static final int umeng_socialize_title_bar_middleTv = 2131099900;
		public static final int umeng_socialize_title_bar_middle_tab = 2131099901;
		public static final int umeng_socialize_title_bar_rightBt = 2131099904;
		public static final int umeng_socialize_title_bar_rightBt_progress = 2131099905;
		public static final int umeng_socialize_title_middle_left = 2131099902;
		public static final int umeng_socialize_title_middle_right = 2131099903;
		public static final int umeng_socialize_title_tv = 2131099909;
		public static final int umeng_socialize_titlebar = 2131099863;
		public static final int umeng_socialize_toggle = 2131099919;
		public static final int umeng_socialize_ucenter_info = 2131099907;
		public static final int umeng_socialize_user_center_bt = 2131099808;
		public static final int umeng_xp_ScrollView = 2131099854;
		public static final int underline = 2131099652;
		public static final int vp_answer = 2131099659;
		public static final int webView = 2131099866;
		
	}
	/**
	 * 字符串
	 */
	public static final class string {
		public static final int importphoto_nofound_index = 2131492883;
		public static final int app_name = 2131492864;
		public static final int common_send = 2131492865;
		public static final int common_cancel = 2131492866;
		public static final int common_confirm = 2131492867;
		public static final int modify_phonenum = 2131492868;
		public static final int modify_nickname = 2131492869;
		public static final int modify_realname = 2131492870;
		public static final int modify_icard = 2131492871;
		public static final int modify_address =  2131492872;
		public static final int modify_carnum =  2131492873;
		public static final int modify_brand = 2131492874;
		public static final int modify_vfnum =  2131492875;
		public static final int modify_enginenum = 2131492876;
		public static final int modify_policynum =  2131492877;
		public static final int modify_img = 2131492878;
		public static final int upload_by_camera =  2131492879;
		public static final int upload_from_sdcard = 2131492880;
		public static final int upload_img = 2131492881;
		public static final int upload_img_over = 2131492882;
		public static final int umeng_common_action_info_exist =  2131492884;
		public static final int umeng_common_info_interrupt = 2131492885;
		public static final int umeng_common_action_pause = 2131492886;
		public static final int umeng_common_action_continue = 2131492887;
		public static final int umeng_common_action_cancel = 2131492888;
		public static final int umeng_common_download_notification_prefix =  2131492889;
		public static final int umeng_common_start_download_notification = 2131492890;
		public static final int umeng_common_start_patch_notification = 2131492891;
		public static final int umeng_common_network_break_alert = 2131492892;
		public static final int umeng_common_download_failed = 2131492893;
		public static final int umeng_common_download_finish = 2131492894;
		public static final int umeng_common_patch_finish = 2131492895;
		public static final int umeng_common_icon = 2131492896;
		public static final int umeng_fb_back = 2131492899;
		public static final int umeng_fb_title = 2131492900;
		public static final int umeng_fb_contact_title = 2131492901;
		public static final int umeng_fb_contact_info_hint = 2131492897;
		public static final int umeng_fb_contact_update_at = 2131492898;
		public static final int umeng_fb_contact_info = 2131492902;
		public static final int umeng_fb_reply_content_hint = 2131492903;
		public static final int umeng_fb_send = 2131492904;
		public static final int umeng_fb_reply_content_default = 2131492905;
		public static final int umeng_fb_reply_date_default = 2131492906;
		public static final int umeng_fb_notification_ticker_text = 2131492907;
		public static final int umeng_fb_notification_content_formatter_single_msg =  2131492908;
		public static final int umeng_fb_notification_content_formatter_multiple_msg =  2131492909;
		public static final int umeng_fb_powered_by = 2131492910;
		public static final int com_facebook_dialogloginactivity_ok_button =  2131492911;
		public static final int com_facebook_loginview_log_in_button = 2131492913;
		public static final int com_facebook_loginview_log_out_button =  2131492912;
		public static final int com_facebook_loginview_logged_in_as = 2131492914;
		public static final int com_facebook_loginview_logged_in_using_facebook =  2131492915;
		public static final int com_facebook_loginview_log_out_action = 2131492916;
		public static final int com_facebook_loginview_cancel_action =  2131492917;
		public static final int com_facebook_logo_content_description = 2131492918;
		public static final int com_facebook_usersettingsfragment_log_in_button =  2131492919;
		public static final int com_facebook_usersettingsfragment_logged_in = 2131492920;
		public static final int com_facebook_usersettingsfragment_not_logged_in =  2131492921;
		public static final int com_facebook_placepicker_subtitle_format =  2131492922;
		public static final int com_facebook_placepicker_subtitle_catetory_only_format =  2131492923;
		public static final int com_facebook_placepicker_subtitle_were_here_only_format =  2131492924;
		public static final int com_facebook_picker_done_button_text =  2131492925;
		public static final int com_facebook_choose_friends = 2131492926;
		public static final int com_facebook_nearby = 2131492927;
		public static final int com_facebook_internet_permission_error_title =  2131492928;
		public static final int com_facebook_internet_permission_error_message =  2131492929;
		public static final int com_facebook_requesterror_web_login = 2131492930;
		public static final int com_facebook_requesterror_relogin = 2131492931;
		public static final int com_facebook_requesterror_password_changed =  2131492932;
		public static final int com_facebook_requesterror_reconnect = 2131492933;
		public static final int com_facebook_requesterror_permissions =  2131492934;
		public static final int pull_to_refresh_pull_label = 2131492938;
		public static final int pull_to_refresh_release_label =  2131492939;
		public static final int pull_to_refresh_refreshing_label =  2131492940;
		public static final int pull_to_refresh_tap_label = 2131492941;
		public static final int umeng_socialize_back = 2131492945;
		public static final int umeng_socialize_comment = 2131492943;
		public static final int umeng_socialize_comment_detail = 2131492944;
		public static final int umeng_socialize_near_At = 2131492946;
		public static final int umeng_socialize_friends = 2131492947;
		public static final int umeng_socialize_send = 2131492948;
		public static final int umeng_socialize_tip_blacklist =  2131492949;
		public static final int umeng_socialize_tip_loginfailed = 2131492950;
		public static final int umeng_socialize_msg_sec = 2131492951;
		public static final int umeng_socialize_msg_min = 2131492952;
		public static final int umeng_socialize_msg_hor = 2131492953;
		public static final int umeng_socialize_ucenter_login_title_guide =  2131492954;
		public static final int umeng_socialize_ucenter_login_title_platform =  2131492955;
		public static final int umeng_socialize_share_content = 2131492956;
		public static final int umeng_socialize_login_qq = 2131492957;
		public static final int umeng_socialize_login = 2131492958;
		public static final int umeng_socialize_text_choose_account = 2131492959;
		public static final int umeng_socialize_text_authorize = 2131492960;
		public static final int umeng_socialize_text_unauthorize = 2131492961;
		public static final int umeng_socialize_text_ucenter = 2131492962;
		public static final int umeng_socialize_text_login_fail = 2131492963;
		public static final int umeng_socialize_text_comment_hint = 2131492964;
		public static final int umeng_socialize_text_friend_list = 2131492965;
		public static final int umeng_socialize_text_visitor = 2131492966;
		public static final int umeng_socialize_text_tencent_no_connection =  2131492967;
		public static final int umeng_socialize_text_tencent_oauth_login_fail =  2131492968;
		public static final int umeng_socialize_text_tencent_version_no_match =  2131492969;
		public static final int umeng_socialize_text_tencent_no_install =  2131492970;
		public static final int umeng_socialize_text_waitting = 2131492971;
		public static final int umeng_socialize_text_qq_key = 2131492982;
		public static final int umeng_socialize_text_sina_key = 2131492981;
		public static final int umeng_socialize_text_tencent_key = 2131492980;
		public static final int umeng_socialize_text_waitting_message =  2131492978;
		public static final int umeng_socialize_text_waitting_redirect =  2131492977;
		public static final int umeng_socialize_text_waitting_qq = 2131492976;
		public static final int umeng_socialize_text_waitting_share = 2131492990;
		public static final int umeng_socialize_send_btn_str = 2131492993;
		public static final int umeng_socialize_cancel_btn_str = 2131492992;
		public static final int umeng_socialize_content_hint = 2131492991;
		public static final int umeng_example_home_btn_plus = 2131492989;
		public static final int umeng_socialize_share = 2131492995;
		public static final int umeng_socialize_img_des = 2131492994;
		public static final int com_facebook_loading = 2131492996;
		public static final int umeng_socialize_selrovel_default_content = 2131492937;
		public static final int umeng_socialize_network_break_alert = 2131492942;
		public static final int umeng_socialize_text_add_custom_platform = 2131492988;
		public static final int umeng_socialize_text_douban_key = 2131492985;
		public static final int umeng_socialize_text_selrovel_dynamic_key = 2131492936;
		public static final int umeng_socialize_text_selrovel_key = 2131492935;
		public static final int umeng_socialize_text_loading_message = 2131492979;
		public static final int umeng_socialize_text_qq_zone_key = 2131492983;
		public static final int umeng_socialize_text_renren_key = 2131492984;
		public static final int umeng_socialize_text_waitting_weixin = 2131492972;
		public static final int umeng_socialize_text_waitting_weixin_circle = 2131492973;
		public static final int umeng_socialize_text_waitting_yixin = 2131492974;
		public static final int umeng_socialize_text_waitting_yixin_circle = 2131492975;
		public static final int umeng_socialize_text_weixin_circle_key = 2131492987;
		public static final int umeng_socialize_text_weixin_key = 2131492986;
		
	}
	/**
	 * 原始资源
	 */
	public static final class raw {
		public static final int shake_sound = 2131034112;
	}
	/**
	 * 布局
	 */
	public static final class layout {
		public static final int activity_events_end_qa = 2130903040;
		public static final int activity_events_guestimg = 2130903041;
		public static final int activity_events_question = 2130903042;
		public static final int activity_events_start_qa = 2130903043;
		public static final int activity_findpwd = 2130903044;
		public static final int activity_login = 2130903045;
		public static final int activity_main = 2130903046;
		public static final int activity_more_about = 2130903047;
		public static final int activity_more_explain = 2130903048;
		public static final int activity_more_feedback = 2130903049;
		public static final int activity_more_help = 2130903050;
		public static final int activity_perfectinfo = 2130903051;
		public static final int activity_personal_auction = 2130903052;
		public static final int activity_personal_auctioninfo = 2130903053;
		public static final int activity_personal_autoinsuranceinfo = 2130903054;
		public static final int activity_personal_modifypwd = 2130903055;
		public static final int activity_personal_perfectinfo = 2130903056;
		public static final int activity_personal_push = 2130903057;
		public static final int activity_register = 2130903058;
		public static final int activity_splash = 2130903059;
		public static final int dialog_import_photo = 2130903060;
		public static final int dialog_input = 2130903061;
		public static final int dialog_load_progress = 2130903062;
		public static final int fragment_events = 2130903063;
		public static final int fragment_more = 2130903064;
		public static final int fragment_personal = 2130903065;
		public static final int item_auction = 2130903066;
		public static final int item_events = 2130903067;
		public static final int item_guestimg = 2130903068;
		public static final int item_guestimg_finalpage = 2130903069;
		public static final int item_help = 2130903070;
		public static final int item_more = 2130903071;
		public static final int item_notification = 2130903072;
		public static final int item_personal = 2130903073;
		public static final int item_push = 2130903074;
		public static final int item_question = 2130903075;
		public static final int shake_umeng_socialize_scrshot_snapshot = 2130903076;
		public static final int shake_umeng_socialize_share_dlg = 2130903077;
		public static final int umeng_common_download_notification = 2130903078;
		public static final int umeng_fb_activity_contact = 2130903079;
		public static final int umeng_fb_activity_conversation = 2130903080;
		public static final int umeng_fb_list_header = 2130903081;
		public static final int umeng_fb_list_item = 2130903082;
		public static final int umeng_fb_new_reply_alert_dialog = 2130903083;
		public static final int umeng_socialize_actionbar = 2130903084;
		public static final int umeng_socialize_at_item = 2130903085;
		public static final int umeng_socialize_at_overlay = 2130903086;
		public static final int umeng_socialize_at_view = 2130903087;
		public static final int umeng_socialize_base_alert_dialog = 2130903088;
		public static final int umeng_socialize_base_alert_dialog_button = 2130903089;
		public static final int umeng_socialize_bind_select_dialog = 2130903090;
		public static final int umeng_socialize_comment_content = 2130903091;
		public static final int umeng_socialize_comment_detail = 2130903092;
		public static final int umeng_socialize_comment_detail_nomap = 2130903093;
		public static final int umeng_socialize_comment_item = 2130903094;
		public static final int umeng_socialize_comment_more = 2130903095;
		public static final int umeng_socialize_comment_view = 2130903096;
		public static final int umeng_socialize_composer_header = 2130903097;
		public static final int umeng_socialize_facebook_login_activity_layout = 2130903098;
		public static final int umeng_socialize_failed_load_page = 2130903099;
		public static final int umeng_socialize_full_alert_dialog = 2130903100;
		public static final int umeng_socialize_full_alert_dialog_item = 2130903101;
		public static final int umeng_socialize_full_curtain = 2130903102;
		public static final int umeng_socialize_oauth_dialog = 2130903103;
		public static final int umeng_socialize_post_comment = 2130903104;
		public static final int umeng_socialize_post_comment_platform = 2130903105;
		public static final int umeng_socialize_post_share = 2130903106;
		public static final int umeng_socialize_pull_to_refresh_header = 2130903107;
		public static final int umeng_socialize_shareboard_item = 2130903108;
		public static final int umeng_socialize_simple_spinner_item = 2130903109;
		public static final int umeng_socialize_titile_bar = 2130903110;
		public static final int umeng_socialize_titile_bar_comment = 2130903111;
		public static final int umeng_socialize_ucenter = 2130903112;
		public static final int umeng_socialize_ucenter_platform_item = 2130903113;
		public static final int view_info = 2130903114;
		public static final int view_titlebar = 2130903115;
	}
	/**
	 * 属性
	 */
	public static final class attr {
		  /**
         * 圆点页码指示器样式 (用于ViewPagerIndicator).
         */
	    public static final int circlePageIndicatorStyle=0x7f010000;
	    /**
         * 标题页码指示器样式 (用于ViewPagerIndicator).
         */
	    public static final int titlePageIndicatorStyle=0x7f010001;
		public static final int centered=0x7f010002;
		public static final int fillColor=0x7f010003;
		public static final int orientation=0x7f010004;
		public static final int radius=0x7f010005;
		public static final int snap=0x7f010006;
		public static final int strokeColor=0x7f010007;
		public static final int strokeWidth=0x7f010008;
		public static final int clipPadding=0x7f010009;
		public static final int footerColor=0x7f01000a;
		public static final int footerLineHeight=0x7f01000b;
		public static final int footerIndicatorStyle=0x7f01000c;
		public static final int footerIndicatorHeight=0x7f01000d;
		public static final int footerIndicatorUnderlinePadding=0x7f01000e;
		public static final int footerPadding=0x7f01000f;
		public static final int selectedColor=0x7f010010;
		public static final int selectedBold=0x7f010011;
		public static final int textColor=0x7f010012;
		public static final int textSize=0x7f010013;
		public static final int titlePadding=0x7f010014;
		public static final int topPadding=0x7f010015;
	}
	/**
	 * 动画资源
	 */
	public static final class anim {
		public static final int shake_umeng_socialize_cycle_5 = 2130968576;
	    public static final int shake_umeng_socialize_dlg_alpha = 2130968577;
	    public static final int shake_umeng_socialize_dlg_scale = 2130968578;
	    public static final int shake_umeng_socialize_edit_anim = 2130968579;
	    public static final int shake_umeng_socialize_imageview_rotate = 2130968580;
	    public static final int shake_umeng_socialize_scrshot_dlg = 2130968581;
	    public static final int umeng_fb_slide_in_from_left = 2130968582;
	    public static final int umeng_fb_slide_in_from_right = 2130968583;
	    public static final int umeng_fb_slide_out_from_left = 2130968584;
	    public static final int umeng_fb_slide_out_from_right = 2130968585;
	    public static final int umeng_socialize_fade_in = 2130968586;
	    public static final int umeng_socialize_fade_out = 2130968587;
	    public static final int umeng_socialize_shareboard_animation_in = 2130968588;
	    public static final int umeng_socialize_shareboard_animation_out = 2130968589;
	    public static final int umeng_socialize_slide_in_from_bottom = 2130968590;
	    public static final int umeng_socialize_slide_out_from_bottom = 2130968591;
	}
	
}
