package com.wellatra.library.groups.imageloader;

public final class R {

    private R() {
        // to prevent this class from being instantiated.
    }

    public static final class string {
        public static final int app_name = 2131755051;

        private string() {
        }
    }

    public static final class id {
        public static final int center = 2131296401;
        public static final int none = 2131296867;

        private id() {
        }
    }
}
