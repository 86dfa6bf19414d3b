package com.galledor.emicalculator.gstcalculator;

public final class R {

    // Type 0x01 is attr's in Debian's aapt, so the anim ids stand on 0x7f02 here.
    public static final class anim {
        public static final int segmentdown = 2130837549;
        public static final int segmentup = 2130837550;
        public static final int slideup = 2130837551;

        private anim() {
        }
    }

    public static final class array {
        public static final int CI_Time_list = 2130903040;
        public static final int States = 2130903041;

        private array() {
        }
    }

    public static final class color {
        public static final int bkgGray = 2131099725;
        public static final int black = 2131099726;
        public static final int blackTheme = 2131099727;
        public static final int black_color = 2131099728;
        public static final int colorAccent = 2131099745;
        public static final int colorPrimary = 2131099746;
        public static final int colorPrimaryDark = 2131099747;
        public static final int colorRed = 2131099748;
        public static final int colorWhite = 2131099749;
        public static final int color_primary = 2131099750;
        public static final int dashboard = 2131099779;
        public static final int gray = 2131099828;
        public static final int gray1 = 2131099829;
        public static final int lv_bg_color_one = 2131099834;
        public static final int lv_bg_color_two = 2131099835;
        public static final int periodSelect = 2131100359;
        public static final int periodUnSelect = 2131100360;
        public static final int white = 2131100385;
        public static final int whiteTheme = 2131100386;

        private color() {
        }
    }

    public static final class dimen {
        public static final int _10sdp = 2131165184;
        public static final int _15sdp = 2131165185;
        public static final int _1sdp = 2131165186;
        public static final int _200sdp = 2131165187;
        public static final int _20sdp = 2131165188;
        public static final int _55sdp = 2131165189;
        public static final int _5sdp = 2131165190;
        public static final int _64sdp = 2131165191;
        public static final int _8sdp = 2131165192;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ad_close = 2131230839;
        public static final int ad_logo = 2131230840;
        public static final int app_icon = 2131230988;
        public static final int back_errow = 2131230991;
        public static final int bordered_box = 2131230992;
        public static final int btn_cancel = 2131230993;
        public static final int btn_save = 2131231002;
        public static final int btn_start_app = 2131231003;
        public static final int button_details = 2131231004;
        public static final int buttonreset = 2131231005;
        public static final int buttonshape = 2131231006;
        public static final int calculater = 2131231007;
        public static final int circular_progress_bar = 2131231009;
        public static final int circular_shape = 2131231010;
        public static final int devider_line = 2131231058;
        public static final int drawer_item_color = 2131231059;
        public static final int drawer_itemtext_color = 2131231060;
        public static final int ed_bac = 2131231061;
        public static final int editbutton = 2131231062;
        public static final int element = 2131231063;
        public static final int folder = 2131231313;
        public static final int gradient = 2131231316;
        public static final int ic_action_left = 2131231317;
        public static final int ic_advance_sip_calculator = 2131231318;
        public static final int ic_baseline_close_24 = 2131231321;
        public static final int ic_baseline_delete_forever_24 = 2131231322;
        public static final int ic_baseline_directions_car_24 = 2131231323;
        public static final int ic_baseline_graduation = 2131231324;
        public static final int ic_baseline_home_24 = 2131231325;
        public static final int ic_baseline_keyboard_arrow_down_24 = 2131231326;
        public static final int ic_baseline_keyboard_arrow_up_24 = 2131231327;
        public static final int ic_baseline_person_24 = 2131231328;
        public static final int ic_baseline_privacy_tip_24 = 2131231329;
        public static final int ic_baseline_share_24 = 2131231330;
        public static final int ic_baseline_star_rate_24 = 2131231331;
        public static final int ic_cash_calculator = 2131231332;
        public static final int ic_compare_loan = 2131231336;
        public static final int ic_create_loan_profile = 2131231337;
        public static final int ic_currency_conversion = 2131231338;
        public static final int ic_delivery = 2131231339;
        public static final int ic_emi_calculator = 2131231340;
        public static final int ic_emi_in_advance = 2131231341;
        public static final int ic_equity_saving_scheme = 2131231342;
        public static final int ic_fd_calculator = 2131231343;
        public static final int ic_futures = 2131231344;
        public static final int ic_gold_loan = 2131231345;
        public static final int ic_gst_calculator = 2131231346;
        public static final int ic_home_loan_eligibility = 2131231347;
        public static final int ic_interest_rate = 2131231348;
        public static final int ic_intraday = 2131231349;
        public static final int ic_loan_amount = 2131231351;
        public static final int ic_loan_tenure = 2131231352;
        public static final int ic_lumpsum_calculator = 2131231353;
        public static final int ic_moratorium = 2131231357;
        public static final int ic_options = 2131231362;
        public static final int ic_other = 2131231363;
        public static final int ic_ppf_calculator = 2131231364;
        public static final int ic_rd_calculator = 2131231365;
        public static final int ic_simple_compound_interest = 2131231367;
        public static final int ic_sip_calculator = 2131231368;
        public static final int ic_swp_calculator = 2131231369;
        public static final int ic_vat_calculator = 2131231370;
        public static final int ic_view_loan_profile = 2131231371;
        public static final int icon_menu = 2131231372;
        public static final int icon_privacy_policy = 2131231373;
        public static final int icon_rating = 2131231374;
        public static final int icon_share = 2131231375;
        public static final int innershape = 2131231376;
        public static final int layout_activity = 2131231379;
        public static final int lumpsumdetail = 2131231380;
        public static final int savingdetails = 2131231461;
        public static final int settings_selector = 2131231462;
        public static final int sipdetails = 2131231463;
        public static final int stat = 2131231464;
        public static final int statinside = 2131231465;
        public static final int swpdetail = 2131231466;
        public static final int toggle = 2131231468;
        public static final int togglewidget = 2131231469;

        private drawable() {
        }
    }

    public static final class id {
        public static final int Cumulative = 2131296269;
        public static final int Delete = 2131296272;
        public static final int Edit = 2131296274;
        public static final int EditAmount = 2131296275;
        public static final int EditLoanTenure = 2131296276;
        public static final int EditProfilename = 2131296277;
        public static final int Editdate = 2131296278;
        public static final int Editinterest = 2131296279;
        public static final int Editprocessingfee = 2131296280;
        public static final int InvestAmount = 2131296295;
        public static final int InvestmentAmoount = 2131296296;
        public static final int InvestmentAmount = 2131296297;
        public static final int Loan_Interest = 2131296307;
        public static final int Loan_Tenture = 2131296308;
        public static final int Matuirtydate = 2131296312;
        public static final int MaturityValue = 2131296313;
        public static final int Maturity_date_rd = 2131296314;
        public static final int Monthly = 2131296315;
        public static final int Monthly_EMI = 2131296316;
        public static final int Quarterly = 2131296329;
        public static final int Spi = 2131296348;
        public static final int Yearfd = 2131296364;
        public static final int adView = 2131296422;
        public static final int advance_sip = 2131296426;
        public static final int amount = 2131296433;
        public static final int amount_calculator = 2131296434;
        public static final int back = 2131296691;
        public static final int banner_ad = 2131296692;
        public static final int browser_tabLayout = 2131296711;
        public static final int btnCalculate = 2131296712;
        public static final int btnReset = 2131296713;
        public static final int btn_add_gst = 2131296714;
        public static final int btn_calculate = 2131296715;
        public static final int btn_reset = 2131296716;
        public static final int btn_start = 2131296717;
        public static final int btn_sub_gst = 2131296718;
        public static final int btncalculate = 2131296719;
        public static final int btncancle = 2131296720;
        public static final int btnreset = 2131296721;
        public static final int btnsave = 2131296722;
        public static final int cal_lay = 2131296726;
        public static final int calculate = 2131296727;
        public static final int canceling = 2131296731;
        public static final int card_footer = 2131296733;
        public static final int cash_calculator = 2131296735;
        public static final int chart1 = 2131296744;
        public static final int compare_loan = 2131296766;
        public static final int container = 2131296771;
        public static final int conversion_rate = 2131296776;
        public static final int country_item = 2131296781;
        public static final int county_code = 2131296782;
        public static final int create_loan_profile = 2131296784;
        public static final int currency_conversion = 2131296785;
        public static final int currency_to_be_converted = 2131296786;
        public static final int date = 2131296792;
        public static final int delivery = 2131296798;
        public static final int detailListView = 2131296806;
        public static final int details = 2131296807;
        public static final int dt = 2131296828;
        public static final int ed_1 = 2131296833;
        public static final int ed_10 = 2131296834;
        public static final int ed_11 = 2131296835;
        public static final int ed_12 = 2131296836;
        public static final int ed_2 = 2131296837;
        public static final int ed_3 = 2131296838;
        public static final int ed_4 = 2131296839;
        public static final int ed_5 = 2131296840;
        public static final int ed_6 = 2131296841;
        public static final int ed_7 = 2131296842;
        public static final int ed_8 = 2131296843;
        public static final int ed_9 = 2131296844;
        public static final int edtAmount_loan = 2131296847;
        public static final int edtAmount_rd = 2131296848;
        public static final int edtEmi_loan = 2131296849;
        public static final int edtInterest_loan = 2131296850;
        public static final int edtInterest_mor = 2131296851;
        public static final int edtInterest_rd = 2131296852;
        public static final int edtLoanAmount_mor = 2131296853;
        public static final int edtMorPeriod_mor = 2131296854;
        public static final int edtPaid_mor = 2131296855;
        public static final int edt_Interest_fd = 2131296856;
        public static final int edt_Interest_ppf = 2131296857;
        public static final int edt_anyAmt = 2131296858;
        public static final int edt_buy = 2131296859;
        public static final int edt_deposit_Amount_fd = 2131296860;
        public static final int edt_deposit_Amount_ppf = 2131296861;
        public static final int edt_quantity = 2131296862;
        public static final int edt_sell = 2131296863;
        public static final int em = 2131296865;
        public static final int emi_advance = 2131296867;
        public static final int emi_calculator = 2131296868;
        public static final int equity_linked = 2131296874;
        public static final int etEndDate = 2131296875;
        public static final int etPeriod_loan = 2131296876;
        public static final int etPeriod_mor = 2131296877;
        public static final int etPeriod_rd = 2131296878;
        public static final int etPrincipal = 2131296879;
        public static final int etRate = 2131296880;
        public static final int etStartDate = 2131296881;
        public static final int etTime = 2131296882;
        public static final int et_emi = 2131296883;
        public static final int et_fees = 2131296884;
        public static final int et_initial_amount = 2131296885;
        public static final int et_interest = 2131296886;
        public static final int et_interest1 = 2131296887;
        public static final int et_interest2 = 2131296888;
        public static final int et_principal = 2131296889;
        public static final int et_principal1 = 2131296890;
        public static final int et_principal2 = 2131296891;
        public static final int et_rate_gst = 2131296892;
        public static final int et_tenure = 2131296893;
        public static final int et_tenure1 = 2131296894;
        public static final int et_tenure2 = 2131296895;
        public static final int etdate_rd = 2131296896;
        public static final int ev_menu = 2131296897;
        public static final int exit = 2131296898;
        public static final int fd_calculator = 2131296904;
        public static final int fdr11 = 2131296905;
        public static final int fdr22 = 2131296906;
        public static final int fdr33 = 2131296907;
        public static final int fdr44 = 2131296908;
        public static final int fee = 2131296909;
        public static final int finaldate = 2131296914;
        public static final int fl_adplaceholder = 2131296921;
        public static final int flag = 2131296922;
        public static final int floating = 2131296924;
        public static final int framelayout = 2131296927;
        public static final int from = 2131296928;
        public static final int fullinfo = 2131296930;
        public static final int futures = 2131296932;
        public static final int gst_calculator = 2131296942;
        public static final int home_loan_eligibility = 2131296947;
        public static final int image = 2131296956;
        public static final int imageView = 2131296957;
        public static final int img_back = 2131296960;
        public static final int in = 2131296964;
        public static final int in1 = 2131296965;
        public static final int interest = 2131296972;
        public static final int interestAmount = 2131296973;
        public static final int interestamoount = 2131296974;
        public static final int intraday = 2131296975;
        public static final int investment = 2131296976;
        public static final int investment_date_fd = 2131296977;
        public static final int investment_date_ppf = 2131296978;
        public static final int investment_date_rd = 2131296979;
        public static final int itemView = 2131296985;
        public static final int layoutMain_rd = 2131296992;
        public static final int layoutTable = 2131296993;
        public static final int layoutTable_loan = 2131296994;
        public static final int layout_main_loan = 2131296995;
        public static final int layout_main_mor = 2131296996;
        public static final int linAdd = 2131297002;
        public static final int line1 = 2131297003;
        public static final int loan = 2131297010;
        public static final int loandetails = 2131297011;
        public static final int lt = 2131297012;
        public static final int lumpsum_calcutor = 2131297013;
        public static final int mainlinear = 2131297015;
        public static final int menubar = 2131297042;
        public static final int mode_vat_spinner = 2131297047;
        public static final int moratorium_calculator = 2131297055;
        public static final int my_drawer_layout = 2131297081;
        public static final int naming = 2131297082;
        public static final int native_ad_close = 2131297083;
        public static final int native_ad_content_image_area = 2131297084;
        public static final int native_ad_desc = 2131297085;
        public static final int native_ad_domain = 2131297086;
        public static final int native_ad_from = 2131297087;
        public static final int native_ad_image = 2131297088;
        public static final int native_ad_install_btn = 2131297089;
        public static final int native_ad_logo = 2131297090;
        public static final int native_ad_logo_container = 2131297091;
        public static final int native_ad_title = 2131297092;
        public static final int native_ad_warning = 2131297093;
        public static final int native_container = 2131297094;
        public static final int native_self_adlogo = 2131297095;
        public static final int nav_advance_sip = 2131297096;
        public static final int nav_cash_calculator = 2131297097;
        public static final int nav_currency_conversion = 2131297098;
        public static final int nav_delivery = 2131297099;
        public static final int nav_equity_linked = 2131297100;
        public static final int nav_fd_calculator = 2131297101;
        public static final int nav_futures = 2131297102;
        public static final int nav_gst_calculator = 2131297103;
        public static final int nav_intraday = 2131297104;
        public static final int nav_lumpsum_calcutor = 2131297105;
        public static final int nav_options = 2131297106;
        public static final int nav_ppf_calculator = 2131297107;
        public static final int nav_rd_calculator = 2131297108;
        public static final int nav_simple_compound = 2131297109;
        public static final int nav_systematic_investment = 2131297110;
        public static final int nav_systematic_withdrawal = 2131297111;
        public static final int nav_vat_calculaor = 2131297112;
        public static final int netPrice = 2131297120;
        public static final int options = 2131297138;
        public static final int originalCost = 2131297139;
        public static final int other = 2131297140;
        public static final int pa = 2131297145;
        public static final int pager = 2131297148;
        public static final int pamount = 2131297149;
        public static final int parent_content = 2131297154;
        public static final int pbalance = 2131297159;
        public static final int percent_1 = 2131297162;
        public static final int percent_12 = 2131297163;
        public static final int percent_4 = 2131297164;
        public static final int percent_5 = 2131297165;
        public static final int periodMonths_loan = 2131297166;
        public static final int periodMonths_mor = 2131297167;
        public static final int periodYears_loan = 2131297168;
        public static final int periodYears_mor = 2131297169;
        public static final int pfee = 2131297170;
        public static final int pi = 2131297171;
        public static final int pieChart = 2131297172;
        public static final int pint = 2131297174;
        public static final int pn = 2131297175;
        public static final int ppf_calculator = 2131297178;
        public static final int pprincipal = 2131297179;
        public static final int principal = 2131297182;
        public static final int privacy = 2131297183;
        public static final int profilename = 2131297184;
        public static final int progress = 2131297185;
        public static final int ptotal = 2131297189;
        public static final int pyear = 2131297190;
        public static final int radioGroup1 = 2131297193;
        public static final int radio_bse = 2131297194;
        public static final int radio_group = 2131297195;
        public static final int radio_nse = 2131297196;
        public static final int rate = 2131297197;
        public static final int rate_calculator = 2131297198;
        public static final int rate_of_vat = 2131297199;
        public static final int rating = 2131297200;
        public static final int rb15 = 2131297202;
        public static final int rb20 = 2131297203;
        public static final int rb25 = 2131297204;
        public static final int rb30 = 2131297205;
        public static final int rbCumulative = 2131297206;
        public static final int rbMonthly = 2131297207;
        public static final int rbQuarterly = 2131297208;
        public static final int rb_advance = 2131297209;
        public static final int rb_arrears = 2131297210;
        public static final int rbmonth = 2131297211;
        public static final int rbyear = 2131297212;
        public static final int rdBtnCI = 2131297213;
        public static final int rdBtnSI = 2131297214;
        public static final int rd_calculator = 2131297215;
        public static final int recyclerView = 2131297218;
        public static final int recyclerView1 = 2131297219;
        public static final int relativeLayout1 = 2131297221;
        public static final int reset = 2131297222;
        public static final int result = 2131297224;
        public static final int resultSection = 2131297225;
        public static final int save = 2131297240;
        public static final int scrollView = 2131297249;
        public static final int scroller = 2131297251;
        public static final int semi = 2131297279;
        public static final int sfee = 2131297281;
        public static final int share = 2131297282;
        public static final int simpleFrameLayout = 2131297289;
        public static final int simple_compound = 2131297290;
        public static final int sinterest = 2131297292;
        public static final int sloan = 2131297296;
        public static final int spa = 2131297303;
        public static final int spfee = 2131297306;
        public static final int spinner = 2131297307;
        public static final int spinnerCI_Time_list = 2131297308;
        public static final int spinnerLay = 2131297309;
        public static final int spinner_foir_loan = 2131297310;
        public static final int spinner_states = 2131297311;
        public static final int spinner_type_mor = 2131297312;
        public static final int splash_ad_container = 2131297313;
        public static final int statictics = 2131297330;
        public static final int stotalpayment = 2131297333;
        public static final int systematic_investment = 2131297338;
        public static final int systematic_withdrawal = 2131297339;
        public static final int tabLayout = 2131297340;
        public static final int tabs = 2131297342;
        public static final int tenure = 2131297356;
        public static final int tenure_calculator = 2131297357;
        public static final int textlist = 2131297379;
        public static final int title = 2131297381;
        public static final int title_rel = 2131297383;
        public static final int to = 2131297385;
        public static final int togle = 2131297387;
        public static final int toolbar = 2131297388;
        public static final int top = 2131297389;
        public static final int totalInterest = 2131297392;
        public static final int totalInvestment = 2131297393;
        public static final int total_Cash = 2131297394;
        public static final int total_intrest_rd = 2131297395;
        public static final int total_investment_rd = 2131297396;
        public static final int totalinterest = 2131297397;
        public static final int tvBalance_lv = 2131297407;
        public static final int tvError = 2131297408;
        public static final int tvInterestResult = 2131297409;
        public static final int tvInterest_lv = 2131297410;
        public static final int tvMonths_lv = 2131297411;
        public static final int tvPrincipal_lv = 2131297412;
        public static final int tvTimeResult = 2131297413;
        public static final int tv_cgst = 2131297414;
        public static final int tv_diff_emi = 2131297415;
        public static final int tv_diff_interest = 2131297416;
        public static final int tv_diff_total_pay = 2131297417;
        public static final int tv_emi1 = 2131297418;
        public static final int tv_emi2 = 2131297419;
        public static final int tv_gst_amount = 2131297420;
        public static final int tv_interest_amt = 2131297421;
        public static final int tv_interest_amt1 = 2131297422;
        public static final int tv_interest_amt2 = 2131297423;
        public static final int tv_months = 2131297424;
        public static final int tv_name = 2131297425;
        public static final int tv_net_amount = 2131297426;
        public static final int tv_principal_amt = 2131297427;
        public static final int tv_sgst = 2131297428;
        public static final int tv_total_amount = 2131297429;
        public static final int tv_total_pay_amt = 2131297430;
        public static final int tv_total_pay_amt1 = 2131297431;
        public static final int tv_total_pay_amt2 = 2131297432;
        public static final int tv_years = 2131297433;
        public static final int txt15 = 2131297434;
        public static final int txt20 = 2131297435;
        public static final int txt25 = 2131297436;
        public static final int txt30 = 2131297437;
        public static final int txt_1 = 2131297438;
        public static final int txt_10 = 2131297439;
        public static final int txt_11 = 2131297440;
        public static final int txt_12 = 2131297441;
        public static final int txt_2 = 2131297442;
        public static final int txt_3 = 2131297443;
        public static final int txt_4 = 2131297444;
        public static final int txt_5 = 2131297445;
        public static final int txt_6 = 2131297446;
        public static final int txt_7 = 2131297447;
        public static final int txt_8 = 2131297448;
        public static final int txt_9 = 2131297449;
        public static final int txt_Maturity_rd = 2131297450;
        public static final int txt_brokerage1 = 2131297451;
        public static final int txt_eligible_emi = 2131297452;
        public static final int txt_eligible_loan = 2131297453;
        public static final int txt_emi_mor = 2131297454;
        public static final int txt_exchange1 = 2131297455;
        public static final int txt_gst1 = 2131297456;
        public static final int txt_inte_mor = 2131297457;
        public static final int txt_net_profit = 2131297458;
        public static final int txt_pay_mor = 2131297459;
        public static final int txt_pri_mor = 2131297460;
        public static final int txt_sebi1 = 2131297461;
        public static final int txt_stamp1 = 2131297462;
        public static final int txt_stt1 = 2131297463;
        public static final int txt_tenure_mor = 2131297464;
        public static final int txt_total_tax1 = 2131297465;
        public static final int txt_turnover1 = 2131297466;
        public static final int vatPrice = 2131297473;
        public static final int vat_calculaor = 2131297474;
        public static final int view_loan_profile = 2131297476;
        public static final int withdrawalAmoount = 2131297489;
        public static final int year = 2131297496;
        public static final int yearMonth = 2131297497;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_advance_sip = 2131492892;
        public static final int activity_cash_calculator = 2131492893;
        public static final int activity_create_loanprofile = 2131492894;
        public static final int activity_currency_conversion = 2131492895;
        public static final int activity_delivery = 2131492896;
        public static final int activity_details = 2131492897;
        public static final int activity_emi_advance = 2131492898;
        public static final int activity_emi_calculator = 2131492899;
        public static final int activity_equity_linked = 2131492900;
        public static final int activity_fd_calculator = 2131492901;
        public static final int activity_futures = 2131492902;
        public static final int activity_graph = 2131492903;
        public static final int activity_gst_calc = 2131492904;
        public static final int activity_home_loaneligibility = 2131492905;
        public static final int activity_intraday = 2131492906;
        public static final int activity_loan_compare = 2131492907;
        public static final int activity_loan_details = 2131492908;
        public static final int activity_lumpsum_calcutor = 2131492909;
        public static final int activity_main = 2131492910;
        public static final int activity_moratorium_calculator = 2131492911;
        public static final int activity_options = 2131492912;
        public static final int activity_payment = 2131492913;
        public static final int activity_ppf_calculator = 2131492914;
        public static final int activity_rate_calculator = 2131492915;
        public static final int activity_rd_calculator = 2131492916;
        public static final int activity_simple_compound = 2131492917;
        public static final int activity_splash = 2131492918;
        public static final int activity_start = 2131492919;
        public static final int activity_statistics_loan_profiles = 2131492920;
        public static final int activity_summary = 2131492921;
        public static final int activity_systematic_investment = 2131492922;
        public static final int activity_systematic_withdrawal = 2131492923;
        public static final int activity_tenure_calculator = 2131492924;
        public static final int activity_vat_calculaor = 2131492925;
        public static final int activity_view_loanprofile = 2131492926;
        public static final int adapter_childview = 2131492927;
        public static final int adapter_header = 2131492928;
        public static final int detail_lv_row = 2131493032;
        public static final int dialog_exit = 2131493033;
        public static final int dutch_activity_emi_calc = 2131493034;
        public static final int file_name = 2131493036;
        public static final int fragment_dashboard = 2131493037;
        public static final int fragment_date = 2131493038;
        public static final int fragment_monthly_details = 2131493039;
        public static final int fragment_yearly_details = 2131493040;
        public static final int fragment_yearlyfragment = 2131493041;
        public static final int layout_native_self = 2131493045;
        public static final int list = 2131493048;
        public static final int listrowitem = 2131493049;
        public static final int loan_item = 2131493050;
        public static final int menu_layout = 2131493070;
        public static final int native_ad_item = 2131493109;
        public static final int payment = 2131493125;
        public static final int support_simple_spinner_dropdown_item = 2131493129;
        public static final int topop_appopen = 2131493130;

        private layout() {
        }
    }

    public static final class menu {
        public static final int item_menu = 2131623936;
        public static final int loandetail_menu = 2131623937;

        private menu() {
        }
    }

    public static final class string {
        public static final int admod_app_id = 2131820571;
        public static final int allow_permission_access = 2131820572;
        public static final int app_name = 2131820627;
        public static final int calculate = 2131820635;
        public static final int cancel = 2131820639;
        public static final int cgst = 2131820640;
        public static final int difference = 2131820689;
        public static final int emi = 2131820708;
        public static final int enable_permission = 2131820709;
        public static final int facebook_app_id = 2131820715;
        public static final int gst_amount = 2131820719;
        public static final int gst_involved = 2131820720;
        public static final int interest = 2131820723;
        public static final int interest_payable = 2131820724;
        public static final int interest_percent = 2131820725;
        public static final int item3 = 2131820726;
        public static final int item5 = 2131820727;
        public static final int item8 = 2131820728;
        public static final int months = 2131820770;
        public static final int net_amount = 2131820833;
        public static final int ok = 2131820842;
        public static final int principal = 2131820848;
        public static final int privacy_url = 2131820849;
        public static final int reset = 2131820850;
        public static final int sgst = 2131820864;
        public static final int tenure = 2131820868;
        public static final int total_amount = 2131820869;
        public static final int total_payment = 2131820870;
        public static final int years = 2131820871;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_EmiCalculator = 2131886636;
        public static final int edtTextAppearance = 2131887217;
        public static final int linear_cash_counter = 2131887218;
        public static final int text_cash_style = 2131887219;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int provider_paths = 2132017155;

        private xml() {
        }
    }

    private R() {
    }
}
