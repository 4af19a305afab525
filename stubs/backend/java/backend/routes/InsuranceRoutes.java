// Part of the stand-in backend: the paths of the app's Insurance screens.
package backend.routes;

import backend.Backend;

public class InsuranceRoutes {

    public static void register(Backend backend) {
    }
}
