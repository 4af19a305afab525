// Part of the stand-in backend: the paths of the app's Refer screens.
package backend.routes;

import backend.Backend;

public class ReferRoutes {

    public static void register(Backend backend) {
    }
}
