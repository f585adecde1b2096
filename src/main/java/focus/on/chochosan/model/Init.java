/*
 * Shape of the init JSON; its settings carry the app colour string that MainActivity parses with
 * Color.parseColor.
 */
package focus.on.chochosan.model;

public class Init {
    private SettingsBean settings;

    public SettingsBean getSettings() {
        return settings;
    }

    public static class SettingsBean {
        private String app_color;

        public String getApp_color() {
            return app_color;
        }
    }
}
