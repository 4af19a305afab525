package popular.imagehelper;

import com.bumptech.glide.load.model.LazyHeaderFactory;

import okhttp3.Credentials;

/**
 * Glide header factory giving a Basic Authorization value for the user and password it is built
 * with.
 */
public class BasicAuthorization implements LazyHeaderFactory {

    private final String username;
    private final String password;

    public BasicAuthorization(String username, String password) {
        this.username = username;
        this.password = password;
    }

    /**
     * Glide calls this when the image request is made. The value is "Basic " followed by Base64 of
     * "user:password".
     */
    @Override
    public String buildHeader() {
        return Credentials.basic(username, password);
    }
}
