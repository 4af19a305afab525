// Part of the stand-in backend: the paths of the app's Home screens.
package backend.routes;

import backend.Backend;

public class HomeRoutes {

    public static void register(Backend backend) {
    }
}
