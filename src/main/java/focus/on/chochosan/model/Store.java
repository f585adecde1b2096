/*
 * Shape of the stores JSON that Gson fills; each store carries the values that a store row formats
 * and labels.
 */
package focus.on.chochosan.model;

import java.util.List;

public class Store {
    private List<StoresBean> stores;

    public List<StoresBean> getStores() {
        return stores;
    }

    public static class StoresBean {
        private String name;
        private String order_cost;
        private int delivery_time;
        private double distance_num;
        /**
         * This is an int rather than a boolean; the row test expects the credit icon on the first
         * store and hidden on the second.
         */
        private int braintree;

        public String getName() {
            return name;
        }

        public String getOrder_cost() {
            return order_cost;
        }

        public int getDelivery_time() {
            return delivery_time;
        }

        public double getDistance_num() {
            return distance_num;
        }

        public int getBraintree() {
            return braintree;
        }
    }
}
