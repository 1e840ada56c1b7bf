package com.umeng.socialize.core;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int umeng_socialize_back_icon = 2131165948;
        public static int umeng_socialize_btn_bg = 2131165949;
        public static int umeng_socialize_copy = 2131165950;
        public static int umeng_socialize_copyurl = 2131165951;
        public static int umeng_socialize_delete = 2131165952;
        public static int umeng_socialize_edit_bg = 2131165953;
        public static int umeng_socialize_menu_default = 2131165955;
        public static int umeng_socialize_more = 2131165956;
        public static int umeng_socialize_share_music = 2131165959;
        public static int umeng_socialize_share_video = 2131165960;
        public static int umeng_socialize_share_web = 2131165961;

        private drawable() {
        }
    }

    public static final class id {
        public static int progress_bar_parent = 2131232235;
        public static int root = 2131232250;
        public static int socialize_image_view = 2131232304;
        public static int socialize_text_view = 2131232305;
        public static int umeng_back = 2131232477;
        public static int umeng_del = 2131232478;
        public static int umeng_image_edge = 2131232479;
        public static int umeng_share_btn = 2131232480;
        public static int umeng_share_icon = 2131232481;
        public static int umeng_socialize_follow = 2131232482;
        public static int umeng_socialize_follow_check = 2131232483;
        public static int umeng_socialize_share_bottom_area = 2131232484;
        public static int umeng_socialize_share_edittext = 2131232485;
        public static int umeng_socialize_share_titlebar = 2131232486;
        public static int umeng_socialize_share_word_num = 2131232487;
        public static int umeng_socialize_titlebar = 2131232488;
        public static int umeng_title = 2131232489;
        public static int umeng_web_title = 2131232490;
        public static int webView = 2131232536;

        private id() {
        }
    }

    public static final class layout {
        public static int socialize_share_menu_item = 2131427845;
        public static int umeng_socialize_oauth_dialog = 2131427868;
        public static int umeng_socialize_share = 2131427869;

        private layout() {
        }
    }

    public static final class string {
        public static int umeng_socialize_sharetodouban = 2131821117;
        public static int umeng_socialize_sharetolinkin = 2131821118;
        public static int umeng_socialize_sharetorenren = 2131821119;
        public static int umeng_socialize_sharetosina = 2131821120;
        public static int umeng_socialize_sharetotencent = 2131821121;
        public static int umeng_socialize_sharetotwitter = 2131821122;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_UMDefault = 2131886617;
        public static int umeng_socialize_popup_dialog = 2131886909;

        private style() {
        }
    }
}
