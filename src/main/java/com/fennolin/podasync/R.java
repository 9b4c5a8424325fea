package com.fennolin.podasync;

public final class R {
    public static final class string {
        public static final int app_name = 2132017321;
        public static final int async_sentry_dsn = 2132017323;

        private string() {}
    }
}
