/*
 * Shape of the features JSON that Gson fills: a list of features, each carrying the extras that
 * appear under it in an expandable list.
 */
package focus.on.chochosan.model;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.List;

public class Features {
    private List<FeaturesBean> features;

    public List<FeaturesBean> getFeatures() {
        return features;
    }

    public static class FeaturesBean implements ParentListItem {
        private String name;
        private List<ExtrasBean> extras;

        public String getName() {
            return name;
        }

        /**
         * The expandable list library takes this list as the feature's children, so each extra
         * becomes a child row.
         */
        @Override
        public List<ExtrasBean> getChildItemList() {
            return extras;
        }

        @Override
        public boolean isInitiallyExpanded() {
            return false;
        }

        public static class ExtrasBean {
            private String name;
            /**
             * The price is kept as text; the extra row shows it followed by the euro symbol
             * string.
             */
            private String price;

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
