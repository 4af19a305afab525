// Part of the stand-in backend: sign-in (the app's login, OTP and employee id) and the shop's account.
package backend.routes;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps users, sent OTP messages, shop sessions and customers in static in-memory collections, and
 * register empties all of them before adding the routes, so each call starts from nothing. Login
 * finds a user by mobile number or creates one with id count + 1, marking them an employee when
 * the mobile is on the employees data. Login and resend both store a fresh 4-digit OTP (1000 to
 * 9999), log the SMS and return the code Base64-encoded, and verify accepts it once by resetting
 * it to 0. The shop's register and login routes need a session issued by the session route, sent
 * in the x-oc-session header, and every shop reply comes in a success, error and data envelope.
 */
public class SignInRoutes {

    /** A user of the app, created at its first login by mobile number. */
    public static class User {
        public final int id;
        public String name;
        public final String mobile;
        public String email = "";
        /** On the staff list (by mobile number), or has given a known employee id. */
        public boolean employee;
        public String employeeId;
        /** The OTP last sent and not yet used; 0 when none. */
        public int otp;
        /** The device token sent with the last login (the app's session check compares it). */
        public String deviceToken;

        User(int id, String name, String mobile) {
            this.id = id;
            this.name = name;
            this.mobile = mobile;
        }
    }

    /** A text message the backend has sent. */
    public static class Sms {
        public final String mobile;
        public final String text;

        Sms(String mobile, String text) {
            this.mobile = mobile;
            this.text = text;
        }
    }

    /** A shop customer; one per e-mail. */
    public static class Customer {
        public final int id;
        public final String firstname, lastname, email, telephone, password;

        Customer(int id, Backend.Request request) {
            this.id = id;
            firstname = request.get("firstname");
            lastname = request.get("lastname");
            email = request.get("email");
            telephone = request.get("telephone");
            password = request.get("password");
        }
    }

    /** The app's users by id (from 1 up). */
    public static final Map<Integer, User> users = new LinkedHashMap<>();
    /** Every OTP message sent, oldest first. */
    public static final List<Sms> smsSent = new ArrayList<>();
    /** The shop sessions this backend has issued. */
    public static final Set<String> sessions = new HashSet<>();
    /** The shop's customers by e-mail. */
    public static final Map<String, Customer> customers = new HashMap<>();
    /** The customer logged in on each shop session. */
    public static final Map<String, Customer> loggedIn = new HashMap<>();

    private static final Random random = new Random();

    public static User user(int id) {
        return users.get(id);
    }

    public static void register(Backend backend) {
        users.clear();
        smsSent.clear();
        sessions.clear();
        customers.clear();
        loggedIn.clear();
        JsonArray employees = Backend.data("employees").getAsJsonArray();

        backend.route("api/login", request -> {
            String name = request.get("name");
            String mobile = request.get("mobile_number");
            if (name == null || name.isEmpty() || mobile == null || mobile.isEmpty())
                return Backend.refuse(1, "Please enter the name and mobile number");
            User user = users.values().stream().filter(u -> u.mobile.equals(mobile)).findFirst().orElse(null);
            if (user == null) {
                user = new User(users.size() + 1, name, mobile);
                user.employee = find(employees, "mobile", mobile) != null;
                users.put(user.id, user);
            }
            user.deviceToken = request.get("device_token");
            JsonObject data = new JsonObject();
            data.addProperty("userid", user.id);
            data.addProperty("user_name", user.name);
            data.addProperty("otp", sendOtp(user));
            data.addProperty("is_employee", user.employee);
            return Backend.ok("OTP sent", data);
        });
        backend.route("api/otpresend", request -> {
            User user = users.get(request.getInt("user_id"));
            if (user == null)
                return Backend.refuse(1, "Invalid user");
            JsonObject data = new JsonObject();
            data.addProperty("user_id", user.id);
            data.addProperty("otp", sendOtp(user));
            return Backend.ok("OTP sent", data);
        });
        backend.route("api/otpverify", request -> {
            User user = users.get(request.getInt("user_id"));
            if (user == null || user.otp == 0 || user.otp != request.getInt("otp"))
                return Backend.refuse(1, "Invalid OTP");
            user.otp = 0;
            JsonObject data = new JsonObject();
            data.addProperty("user_id", user.id);
            data.addProperty("isemployee", user.employee);
            data.addProperty("employee_id", user.employeeId);
            return Backend.ok("OTP verified", data);
        });
        backend.route("api/employeeid_submission", request -> {
            User user = users.get(request.getInt("user_id"));
            JsonObject staff = find(employees, "employee_id", request.get("employeeid"));
            if (user == null || staff == null)
                return Backend.refuse(1, "Invalid employee id");
            user.employee = true;
            user.employeeId = staff.get("employee_id").getAsString();
            user.name = staff.get("name").getAsString();
            JsonObject data = new JsonObject();
            data.addProperty("isemployee", true);
            data.addProperty("username", user.name);
            return Backend.ok("Success", data);
        });

        backend.route("shop/feed/rest_api/session", request -> {
            String session = UUID.randomUUID().toString().replace("-", "");
            sessions.add(session);
            JsonObject data = new JsonObject();
            data.addProperty("session", session);
            return shop(data);
        });
        backend.route("shop/rest/register/register", request -> {
            String session = request.headers.get("x-oc-session");
            if (!sessions.contains(session))
                return shopRefuse(401, "Session is invalid");
            if (customers.containsKey(request.get("email")))
                return shopRefuse(400, "E-Mail Address is already registered!");
            Customer customer = new Customer(customers.size() + 1, request);
            customers.put(customer.email, customer);
            loggedIn.put(session, customer);
            return shop(customer(customer));
        });
        backend.route("shop/rest/login/login", request -> {
            String session = request.headers.get("x-oc-session");
            if (!sessions.contains(session))
                return shopRefuse(401, "Session is invalid");
            Customer customer = customers.get(request.get("email"));
            if (customer == null || !customer.password.equals(request.get("password")))
                return shopRefuse(403, "Warning: No match for E-Mail Address and/or Password.");
            loggedIn.put(session, customer);
            return shop(customer(customer));
        });
        backend.route("shop/rest/logout/logout", request -> {
            loggedIn.remove(request.headers.get("x-oc-session"));
            return shop(new JsonObject());
        });
    }

    /** Issues the user a new 4-digit OTP, sends it by SMS and returns it Base64-encoded. */
    private static String sendOtp(User user) {
        user.otp = 1000 + random.nextInt(9000);
        smsSent.add(new Sms(user.mobile, "Your Popular OTP verification code is " + user.otp));
        return Base64.getEncoder().encodeToString(String.valueOf(user.otp).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement item : list)
            if (item.getAsJsonObject().get(key).getAsString().equals(value))
                return item.getAsJsonObject();
        return null;
    }

    private static JsonObject customer(Customer customer) {
        JsonObject data = new JsonObject();
        data.addProperty("customer_id", customer.id);
        data.addProperty("firstname", customer.firstname);
        data.addProperty("lastname", customer.lastname);
        data.addProperty("email", customer.email);
        data.addProperty("telephone", customer.telephone);
        return data;
    }

    /** The shop's envelope: success 1, no errors, the data. */
    public static Backend.Reply shop(JsonObject data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", 1);
        body.add("error", new JsonArray());
        body.add("data", data);
        return new Backend.Reply(200, body);
    }

    /** The shop's refusal: the HTTP status, success 0 and the reason. */
    private static Backend.Reply shopRefuse(int status, String error) {
        JsonObject body = new JsonObject();
        body.addProperty("success", 0);
        JsonArray errors = new JsonArray();
        errors.add(error);
        body.add("error", errors);
        body.add("data", new JsonArray());
        return new Backend.Reply(status, body);
    }
}
