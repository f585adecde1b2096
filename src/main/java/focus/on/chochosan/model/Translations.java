/*
 * Shape of the translations JSON that Gson fills: one object of UI labels, with Gson matching each
 * JSON key to the field of the same spelling, so a renamed field stops receiving its label.
 */
package focus.on.chochosan.model;

public class Translations {
    private TranslationBean translation;

    public TranslationBean getTranslation() {
        return translation;
    }

    public static class TranslationBean {
        /**
         * The store row test expects these three labels as Min. order, Delivery and Distance.
         */
        private String store_min_order_cost;
        private String store_delivery_time;
        private String store_delivery_distance;
        private String login_logged_in_state_descr;
        private String logout_btn;

        public String getStore_min_order_cost() {
            return store_min_order_cost;
        }

        public String getStore_delivery_time() {
            return store_delivery_time;
        }

        public String getStore_delivery_distance() {
            return store_delivery_distance;
        }

        public String getLogin_logged_in_state_descr() {
            return login_logged_in_state_descr;
        }

        public String getLogout_btn() {
            return logout_btn;
        }
    }
}
