package com.milezo.sdk.places;

/**
 * Resource ids used by the library.
 */
public final class R {
    private R() {}

    public static final class string {
        public static int error_message_invalid_apikey = 2132017378;
        public static int error_message_invalid_origin = 2132017379;
        public static int metadata_name_api_key = 2132017956;
        public static int metadata_name_origin = 2132017957;
        public static int no_internet_connection = 2132018040;

        private string() {}
    }
}
