package kr.co.melmeto.chlngers;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int appWidgetInnerRadius = 0x7f040042;
    public static int appWidgetPadding = 0x7f040043;
    public static int appWidgetRadius = 0x7f040044;
  }

  public static final class color {
    private color() {}

    public static int bootsplash_background = 0x7f060032;
    public static int colorAccentDark = 0x7f06004d;
    public static int colorAccentLight = 0x7f06004e;
    public static int colorLight = 0x7f06004f;
    public static int colorPrimary = 0x7f060050;
    public static int colorPrimaryDark = 0x7f060051;
    public static int colorText = 0x7f060052;
    public static int errorLogButton = 0x7f0600b4;
    public static int errorMessage = 0x7f0600b5;
    public static int ic_launcher_background = 0x7f0600d0;
    public static int iconBackground = 0x7f0600d1;
    public static int light_blue_200 = 0x7f0600da;
    public static int light_blue_50 = 0x7f0600db;
    public static int light_blue_600 = 0x7f0600dc;
    public static int light_blue_900 = 0x7f0600dd;
    public static int mainColor = 0x7f06034d;
    public static int primary_dark = 0x7f06044f;
    public static int splashBackground = 0x7f06046e;
    public static int todo_widget_status_text = 0x7f06047c;
    public static int todo_widget_text_disabled = 0x7f06047d;
    public static int todo_widget_text_primary = 0x7f06047e;
    public static int todo_widget_text_secondary = 0x7f06047f;
    public static int white = 0x7f060486;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 0x7f070051;
    public static int activity_vertical_margin = 0x7f070052;
    public static int fab_margin = 0x7f0700cb;
    public static int widget_margin = 0x7f070449;
  }

  public static final class drawable {
    private drawable() {}

    public static int app_widget_background = 0x7f08007f;
    public static int app_widget_inner_view_background = 0x7f080080;
    public static int assets_benefit_discount_condition = 0x7f080081;
    public static int assets_benefit_free_condition = 0x7f080082;
    public static int assets_benefit_payback_condition = 0x7f080083;
    public static int assets_challenge_badge_badge_confetti_left = 0x7f080084;
    public static int assets_challenge_badge_badge_confetti_right = 0x7f080085;
    public static int assets_challenge_badge_badge_rain_auth = 0x7f080086;
    public static int assets_challenge_card_labelofficialchallenge = 0x7f080087;
    public static int assets_challenge_card_red_card_image = 0x7f080088;
    public static int assets_challenge_module_heartdog_teacher = 0x7f080089;
    public static int assets_challenge_module_money_card = 0x7f08008a;
    public static int assets_challenge_module_olive_young_detail_screen = 0x7f08008b;
    public static int assets_challenge_module_olive_young_product_detail = 0x7f08008c;
    public static int assets_challenge_module_small_confetti = 0x7f08008d;
    public static int assets_challenge_module_ticket_card = 0x7f08008e;
    public static int assets_common_character_images_maintenance = 0x7f08008f;
    public static int assets_common_service_date_end_stamp = 0x7f080090;
    public static int assets_common_service_register_end_stamp = 0x7f080091;
    public static int assets_common_weather_cloudy = 0x7f080092;
    public static int assets_common_weather_rainy = 0x7f080093;
    public static int assets_common_weather_snowy = 0x7f080094;
    public static int assets_common_weather_snowy_rainy = 0x7f080095;
    public static int assets_common_weather_sunny = 0x7f080096;
    public static int assets_groupbuying_multi_profile = 0x7f080097;
    public static int assets_logo = 0x7f080098;
    public static int assets_raffle_date_end = 0x7f080099;
    public static int assets_raffle_fail = 0x7f08009a;
    public static int assets_raffle_winning = 0x7f08009b;
    public static int assets_service_labelspecialevent = 0x7f08009c;
    public static int assets_service_labelspecialprize = 0x7f08009d;
    public static int assets_service_labelsupporters = 0x7f08009e;
    public static int assets_share_band = 0x7f08009f;
    public static int assets_share_facebook = 0x7f0800a0;
    public static int assets_share_kakao = 0x7f0800a1;
    public static int assets_share_twitter = 0x7f0800a2;
    public static int big_logo_dark = 0x7f0800a6;
    public static int big_logo_dark_filled = 0x7f0800a7;
    public static int big_logo_filled = 0x7f0800a8;
    public static int big_logo_new_filled = 0x7f0800a9;
    public static int bootsplash = 0x7f0800aa;
    public static int challengers_noti_logo = 0x7f0800b4;
    public static int ic_arrow_back_white_36dp = 0x7f08013d;
    public static int ic_home_white_36dp = 0x7f080149;
    public static int ic_logo_white_32dp = 0x7f08014b;
    public static int ic_refresh_white_36dp = 0x7f080154;
    public static int ic_share_white_36dp = 0x7f080159;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 0x7f0801ee;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 0x7f0801ef;
    public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 0x7f0801f0;
    public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 0x7f0801f1;
    public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 0x7f0801f2;
    public static int notification_icon = 0x7f0801fa;
    public static int pin_white = 0x7f080203;
    public static int pin_white_fade = 0x7f080204;
    public static int shell_launch_background_image = 0x7f08020c;
    public static int shell_notification_icon = 0x7f08020d;
    public static int splash_background = 0x7f08020e;
    public static int src_components_challenge_challengedescriptionmodule_components_collabo_collabooliveyoungachievementbuyreviewguide_images_challengers = 0x7f08020f;
    public static int src_components_challenge_challengedescriptionmodule_components_collabo_collabooliveyoungachievementpurchaseguide_images_guide_1 = 0x7f080210;
    public static int src_components_challenge_challengedescriptionmodule_components_collabo_collabooliveyoungachievementpurchaseguide_images_guide_3 = 0x7f080211;
    public static int src_components_challenge_challengedescriptionmodule_components_collabo_collabooliveyoungachievementpurchaseguide_images_shipping_module_image = 0x7f080212;
    public static int src_components_challenge_challengedescriptionmodule_components_collabo_collabooliveyoungachievementreviewguide_images_guide_1 = 0x7f080213;
    public static int src_components_challenge_challengedescriptionmodule_components_collabo_collabooliveyoungachievementreviewguide_images_guide_2 = 0x7f080214;
    public static int src_components_challenge_challengedescriptionmodule_components_collabo_collabooliveyoungachievementreviewguide_images_review_module_image = 0x7f080215;
    public static int src_components_challenge_challengedescriptionmodule_components_collabo_collabooliveyounghowtoparticipate_images_bg = 0x7f080216;
    public static int src_components_challenge_challengedescriptionmodule_components_collabo_collabooliveyounghowtoparticipate_images_bg2 = 0x7f080217;
    public static int src_components_challenge_challengedescriptionmodule_components_collabo_collabooliveyounghowtoparticipate_images_product_guide = 0x7f080218;
    public static int src_components_challenge_challengedescriptionmodule_components_collabo_collaboreviewnotice_images_review_notice = 0x7f080219;
    public static int src_components_challenge_challengedescriptionmodule_components_collabo_eyeitem_images_icon_eye = 0x7f08021a;
    public static int src_components_challenge_challengedescriptionmodule_components_collabo_numbertitle_images_step_1 = 0x7f08021b;
    public static int src_components_challenge_challengedescriptionmodule_components_collabo_numbertitle_images_step_2 = 0x7f08021c;
    public static int src_components_challenge_challengedescriptionmodule_components_collabo_numbertitle_images_step_3 = 0x7f08021d;
    public static int src_components_challenge_challengedescriptionmodule_components_collabo_numbertitle_images_step_4 = 0x7f08021e;
    public static int src_components_challenge_challengedescriptionmodule_components_collabo_reviewguide_images_random_box = 0x7f08021f;
    public static int src_components_challenge_challengedescriptionmodule_components_collabo_supportersinstagramachievementstep1_images_instagram_footer = 0x7f080220;
    public static int src_components_challenge_challengedescriptionmodule_components_collabo_supportersinstagramachievementstep1_images_instagram_header = 0x7f080221;
    public static int src_components_challenge_challengedescriptionmodule_components_collabo_supportersinstagramhowtoparticipate_images_bg = 0x7f080222;
    public static int src_components_challenge_challengedescriptionmodule_components_collabo_supportersinstagramhowtoparticipate_images_mega_phone = 0x7f080223;
    public static int src_components_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorehowtoparticipate_images_before_alaram_badge = 0x7f080224;
    public static int src_components_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorehowtoparticipate_images_bg = 0x7f080225;
    public static int src_components_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorehowtoparticipate_images_review_guide_tooltip = 0x7f080226;
    public static int src_components_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorehowtoparticipate_images_top_badge = 0x7f080227;
    public static int src_components_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorepaybackinfo_images_bg = 0x7f080228;
    public static int src_components_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep1_images_after_alarm_badge = 0x7f080229;
    public static int src_components_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep1_images_step1_guide = 0x7f08022a;
    public static int src_components_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep1_images_step1_title = 0x7f08022b;
    public static int src_components_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep2_images_icon_home = 0x7f08022c;
    public static int src_components_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep2_images_naver_na = 0x7f08022d;
    public static int src_components_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep2_images_naver_pay = 0x7f08022e;
    public static int src_components_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep2_images_step2_buy_check = 0x7f08022f;
    public static int src_components_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep3_images_chat_box = 0x7f080230;
    public static int src_components_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep3_images_find_box = 0x7f080231;
    public static int src_components_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep3_images_review_box = 0x7f080232;
    public static int src_components_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep3_images_speech_bubble = 0x7f080233;
    public static int src_components_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep3_images_store_box = 0x7f080234;
    public static int src_components_challenge_challengedescriptionmodule_components_collabonaversmartstore_images_score = 0x7f080235;
    public static int src_components_challenge_createchallengebottomsheet_assets_user_challenge_copy = 0x7f080236;
    public static int src_components_challenge_createchallengebottomsheet_assets_user_challenge_edit = 0x7f080237;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabo_collabooliveyoungachievementpurchaseguide_images_guide_1 = 0x7f080238;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabo_collabooliveyoungachievementpurchaseguide_images_guide_3 = 0x7f080239;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabo_collabooliveyoungachievementpurchaseguide_images_shipping_module_image = 0x7f08023a;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabo_collabooliveyoungachievementreviewguide_images_guide_1 = 0x7f08023b;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabo_collabooliveyoungachievementreviewguide_images_guide_2 = 0x7f08023c;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabo_collabooliveyoungachievementreviewguide_images_review_module_image = 0x7f08023d;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabo_collabooliveyounghowtoparticipate_images_bg = 0x7f08023e;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabo_collabooliveyounghowtoparticipate_images_bg2 = 0x7f08023f;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabo_collabooliveyounghowtoparticipate_images_product_guide = 0x7f080240;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabo_supportersinstagramachievementstep1_images_instagram_footer = 0x7f080241;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabo_supportersinstagramachievementstep1_images_instagram_header = 0x7f080242;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabo_supportersinstagramhowtoparticipate_images_bg = 0x7f080243;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabo_supportersinstagramhowtoparticipate_images_mega_phone = 0x7f080244;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorehowtoparticipate_images_before_alaram_badge = 0x7f080245;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorehowtoparticipate_images_bg = 0x7f080246;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorehowtoparticipate_images_review_guide_tooltip = 0x7f080247;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorehowtoparticipate_images_top_badge = 0x7f080248;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorepaybackinfo_images_bg = 0x7f080249;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep1_images_after_alarm_badge = 0x7f08024a;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep1_images_step1_guide = 0x7f08024b;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep1_images_step1_title = 0x7f08024c;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep2_images_icon_home = 0x7f08024d;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep2_images_naver_na = 0x7f08024e;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep2_images_naver_pay = 0x7f08024f;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep2_images_step2_buy_check = 0x7f080250;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep3_images_chat_box = 0x7f080251;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep3_images_find_box = 0x7f080252;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep3_images_review_box = 0x7f080253;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep3_images_speech_bubble = 0x7f080254;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabonaversmartstore_components_collabonaversmartstorestep3_images_store_box = 0x7f080255;
    public static int src_components_service_challenge_challengedescriptionmodule_components_collabonaversmartstore_images_score = 0x7f080256;
    public static int src_screens_beautycollection_beautycollectiononboardingscreen_assets_onboarding = 0x7f080257;
    public static int src_screens_benefit_gotchalineupscreen_assets_open_gotcha_4 = 0x7f080258;
    public static int src_screens_challenge_challengeconfirmcompletescreen_assets_challengersflag = 0x7f080259;
    public static int src_screens_challenge_challengeconfirmcompletescreen_assets_fireworkconfetti = 0x7f08025a;
    public static int src_screens_common_apponboardingdiscountintroscreen_assets_after_card = 0x7f08025b;
    public static int src_screens_common_apponboardingdiscountintroscreen_assets_before_card = 0x7f08025c;
    public static int src_screens_common_apponboardinguserstoriesscreen_assets_bottom_shadow = 0x7f08025d;
    public static int src_screens_common_apponboardinguserstoriesscreen_assets_stories = 0x7f08025e;
    public static int src_screens_common_apponboardinguserstoriesscreen_assets_top_shadow = 0x7f08025f;
    public static int src_screens_common_invitefriendscreen_assets_1 = 0x7f080260;
    public static int src_screens_common_invitefriendscreen_assets_2 = 0x7f080261;
    public static int src_screens_common_invitefriendscreen_assets_3 = 0x7f080262;
    public static int src_screens_common_invitefriendscreen_assets_4 = 0x7f080263;
    public static int src_screens_common_invitefriendscreen_assets_5 = 0x7f080264;
    public static int src_screens_common_signinandupscreen_assets_nudgeimage1 = 0x7f080265;
    public static int src_screens_community_hotdealcommunityformscreen_assets_image_guide = 0x7f080266;
    public static int src_screens_puchase_purchasechallengepaybackguidescreen_assets_1 = 0x7f080267;
    public static int src_screens_puchase_purchasechallengepaybackguidescreen_assets_2 = 0x7f080268;
  }

  public static final class font {
    private font() {}

    public static int pretendard_bold = 0x7f090000;
    public static int pretendard_medium = 0x7f090001;
    public static int pretendard_regular = 0x7f090002;
    public static int pretendard_semibold = 0x7f090003;
  }

  public static final class id {
    private id() {}

    public static int button = 0x7f0a008b;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 0x7f0b004a;
  }

  public static final class layout {
    private layout() {}

    public static int activity_fullscreen = 0x7f0d001c;
    public static int launch_screen = 0x7f0d004e;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int bootsplash_logo = 0x7f100000;
    public static int ic_launcher = 0x7f100001;
    public static int ic_launcher_background = 0x7f100002;
    public static int ic_launcher_foreground = 0x7f100003;
    public static int ic_launcher_monochrome = 0x7f100004;
    public static int ic_launcher_round = 0x7f100005;
    public static int ic_launcher_round_background = 0x7f100006;
    public static int ic_launcher_round_foreground = 0x7f100007;
    public static int ic_launcher_round_monochrome = 0x7f100008;
  }

  public static final class raw {
    private raw() {}

    public static int keep = 0x7f120002;
  }

  public static final class string {
    private string() {}

    public static int AMPLITUDE_API_KEY = 0x7f130000;
    public static int APPS_FLYER_APP_ID = 0x7f130001;
    public static int APPS_FLYER_DEV_KEY = 0x7f130002;
    public static int AWS_CDN_BASE_URL = 0x7f130003;
    public static int AWS_IMAGE_FOLDER_URL = 0x7f130004;
    public static int CHLNGERS_API_GO_URL = 0x7f130005;
    public static int CHLNGERS_API_V3_URL = 0x7f130006;
    public static int CHLNGERS_EVENT_LOG_URL = 0x7f130007;
    public static int CHLNGERS_SOCKET_SERVER_URL = 0x7f130008;
    public static int CHLNGERS_WEB_BASE_URL = 0x7f130009;
    public static int CODEPUSH_CDN_HOST = 0x7f13000a;
    public static int CodePushDeploymentKey = 0x7f13000b;
    public static int CodePushServerUrl = 0x7f13000c;
    public static int ENCRYPT_KEY = 0x7f13000d;
    public static int ENV = 0x7f13000e;
    public static int FIREBASE_ANDROID_API_KEY = 0x7f13000f;
    public static int FIREBASE_ANDROID_APP_ID = 0x7f130010;
    public static int FIREBASE_ANDROID_CLIENT_ID = 0x7f130011;
    public static int FIREBASE_DATABASE_URL = 0x7f130012;
    public static int FIREBASE_IOS_API_KEY = 0x7f130013;
    public static int FIREBASE_IOS_APP_ID = 0x7f130014;
    public static int FIREBASE_IOS_CLIENT_ID = 0x7f130015;
    public static int FIREBASE_MESSAGE_SENDER_ID = 0x7f130016;
    public static int FIREBASE_PROJECT_ID = 0x7f130017;
    public static int FIREBASE_STORAGE_BUCKET = 0x7f130018;
    public static int FIRE_BASE_API = 0x7f130019;
    public static int GOOGLE_PLACE_API_KEY = 0x7f13001a;
    public static int INSTA_APP_SECRET = 0x7f13001b;
    public static int INSTA_CLIENT_ID = 0x7f13001c;
    public static int INSTA_REDIRECT = 0x7f13001d;
    public static int JUSO_SEARCH_KEY = 0x7f13001e;
    public static int MIXPANEL_CHALLENGE_TOKEN = 0x7f13001f;
    public static int MIXPANEL_CHALSTORE_TOKEN = 0x7f130020;
    public static int NAVER_LOGIN_APP_URL_SCHEME = 0x7f130021;
    public static int NAVER_LOGIN_CONSUMER_KEY = 0x7f130022;
    public static int NAVER_LOGIN_CONSUMER_SECRET = 0x7f130023;
    public static int NAVER_LOGIN_SERVICE_APP_NAME = 0x7f130024;
    public static int OWN_API_KEY = 0x7f130025;
    public static int PAY_LETTER_AUTH_KEY = 0x7f130026;
    public static int PAY_LETTER_URL = 0x7f130027;
    public static int SENTRY_DSN = 0x7f130028;
    public static int SMS_API_KEY = 0x7f130029;
    public static int SMS_SENDER = 0x7f13002a;
    public static int STORE_URL_ANDROID = 0x7f13002b;
    public static int STORE_URL_IOS = 0x7f13002c;
    public static int add_widget = 0x7f130048;
    public static int app_name = 0x7f130051;
    public static int app_widget_description = 0x7f130052;
    public static int appwidget_text = 0x7f130054;
    public static int banner_unit_id = 0x7f130055;
    public static int build_config_package = 0x7f13005b;
    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f13008b;
    public static int default_notification_channel_group = 0x7f1300bb;
    public static int default_web_client_id = 0x7f1300bd;
    public static int dev_activity_name = 0x7f1300be;
    public static int error_default_client = 0x7f1300c0;
    public static int error_default_shell = 0x7f1300c1;
    public static int error_header = 0x7f1300c5;
    public static int error_unable_to_load_experience = 0x7f1300dc;
    public static int error_uncaught = 0x7f1300dd;
    public static int facebook_app_id = 0x7f130115;
    public static int facebook_client_token = 0x7f130116;
    public static int firebase_database_url = 0x7f13011b;
    public static int gcm_defaultSenderId = 0x7f13011c;
    public static int google_api_key = 0x7f13011d;
    public static int google_app_id = 0x7f13011e;
    public static int google_crash_reporting_api_key = 0x7f13011f;
    public static int google_storage_bucket = 0x7f130120;
    public static int interstitial_unit_id = 0x7f13012b;
    public static int kakao_app_key = 0x7f13012d;
    public static int persistent_notification_channel_desc = 0x7f1301c0;
    public static int persistent_notification_channel_name = 0x7f1301c1;
    public static int preference_file_key = 0x7f1301c6;
    public static int project_id = 0x7f1301c8;
    public static int react_native_dev_server_ip = 0x7f1301ca;
    public static int rewarded_ad_unit_id = 0x7f1301cc;
    public static int view_error_log = 0x7f1301ed;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f14000d;
    public static int AppTheme_AppWidgetContainer = 0x7f14000e;
    public static int AppTheme_AppWidgetContainerParent = 0x7f14000f;
    public static int BootTheme = 0x7f140129;
    public static int Widget_Challengers_AppWidget_Container = 0x7f1403dc;
    public static int Widget_Challengers_AppWidget_InnerView = 0x7f1403dd;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] AppWidgetAttrs = { 0x7f040042, 0x7f040043, 0x7f040044 };
    public static int AppWidgetAttrs_appWidgetInnerRadius = 0;
    public static int AppWidgetAttrs_appWidgetPadding = 1;
    public static int AppWidgetAttrs_appWidgetRadius = 2;
  }
}
