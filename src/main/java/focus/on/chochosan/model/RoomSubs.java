/*
 * Shape of the room subs JSON that Gson fills: a list of entries, each with a name and an image
 * text.
 */
package focus.on.chochosan.model;

import java.util.List;

public class RoomSubs {
    private List<SubsBean> subs;

    public List<SubsBean> getSubs() {
        return subs;
    }

    public static class SubsBean {
        private String name;
        private String image;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
