// Part of the stand-in backend: the paths of the app's NewCar screens.
package backend.routes;

import backend.Backend;

public class NewCarRoutes {

    public static void register(Backend backend) {
    }
}
