/*
 * Shape of the menu JSON that Gson fills; each entry has a name, an icon text and a page type, and
 * MainActivity toasts the name on a click.
 */
package focus.on.chochosan.model;

import java.util.List;

public class VenueMenu {
    private List<MenuBean> menu;

    public List<MenuBean> getMenu() {
        return menu;
    }

    public static class MenuBean {
        private String name;
        private String icon;
        private String page_type;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getPage_type() {
            return page_type;
        }
    }
}
