/*
 * Shape of the rooms JSON that Gson fills into a list of rooms.
 */
package focus.on.chochosan.model;

import java.util.List;

public class Rooms {
    private List<RoomsBean> rooms;

    public List<RoomsBean> getRooms() {
        return rooms;
    }

    public static class RoomsBean {
        private String name;
        private String image;
        /**
         * The price is text as given in the JSON; a test expects a row to show it as 12.50€.
         */
        private String price;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }
    }
}
