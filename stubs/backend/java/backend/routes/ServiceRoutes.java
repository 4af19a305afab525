// Part of the stand-in backend: the paths of the app's Service screens.
package backend.routes;

import backend.Backend;

public class ServiceRoutes {

    public static void register(Backend backend) {
    }
}
