// Part of the stand-in backend: the paths of the app's Accessories screens.
package backend.routes;

import backend.Backend;

public class AccessoriesRoutes {

    public static void register(Backend backend) {
    }
}
