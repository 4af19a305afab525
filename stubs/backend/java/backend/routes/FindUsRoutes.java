// Part of the stand-in backend: the paths of the app's FindUs screens.
package backend.routes;

import backend.Backend;

public class FindUsRoutes {

    public static void register(Backend backend) {
    }
}
