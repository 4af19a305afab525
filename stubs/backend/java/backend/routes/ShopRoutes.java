// Part of the stand-in backend: the shop (under "shop/": products, cart, addresses, states, checkout,
// the card gateway's callback, orders) and the older lifestyle screens' api/ paths.
package backend.routes;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ShopRoutes {

    /** The state of one shop session: its cart, addresses, checkout choices and orders. */
    public static class Account {
        /** Cart lines by key: key, product_id, quantity and size (when the product has sizes). */
        public final Map<String, JsonObject> cart = new LinkedHashMap<>();
        /** Saved addresses, as the shop answers them. */
        public final List<JsonObject> addresses = new ArrayList<>();
        public String paymentAddressId, shippingAddressId, shippingMethod, paymentMethod;
        /** The order opened for the cart by the confirm call and not yet placed; null when none. */
        public JsonObject openOrder;
        /** Placed orders, newest first. */
        public final List<JsonObject> orders = new ArrayList<>();
    }

    /** A shop call made on a known session. */
    interface ShopRoute {
        Backend.Reply handle(Backend.Request request, Account account) throws Exception;
    }

    /** Shop accounts by session. */
    public static final Map<String, Account> accounts = new HashMap<>();
    /** The older lifestyle screens' carts by user id: lines by cart id (id, product_id, quantity). */
    public static final Map<Integer, Map<Integer, JsonObject>> legacyCarts = new HashMap<>();

    private static final String RS = "\u20b9 ";
    private static final String COUNTRY_ID = "99";
    private static JsonArray products;
    private static JsonObject country;
    private static int nextAddressId, nextOrderId, nextCartId;

    public static void register(Backend backend) {
        accounts.clear();
        legacyCarts.clear();
        products = Backend.data("shop_products").getAsJsonArray();
        country = Backend.data("shop_states").getAsJsonObject();
        nextAddressId = 1;
        nextOrderId = 1001;
        nextCartId = 1;

        backend.route("shop/feed/rest_api/products", session(ShopRoutes::products));
        backend.route("shop/feed/rest_api/countries", session(ShopRoutes::country));
        backend.route("shop/rest/cart/cart", session(ShopRoutes::cart));
        backend.route("shop/rest/account/address", session(ShopRoutes::address));
        backend.route("shop/rest/payment_address/paymentaddress", session(ShopRoutes::paymentAddress));
        backend.route("shop/rest/shipping_address/shippingaddress", session(ShopRoutes::shippingAddress));
        backend.route("shop/rest/shipping_method/shippingmethods", session(ShopRoutes::shippingMethods));
        backend.route("shop/rest/payment_method/payments", session(ShopRoutes::paymentMethods));
        backend.route("shop/rest/confirm/confirm", session(ShopRoutes::confirm));
        backend.route("shop/rest/worldline/callback", session(ShopRoutes::paymentCallback));
        backend.route("shop/rest/order/orders", session(ShopRoutes::orders));

        backend.route("api/get/lifestyle", ShopRoutes::lifestyle);
        backend.route("api/get/counts/*", ShopRoutes::counts);
        backend.route("api/get/cart/*", ShopRoutes::legacyCart);
        backend.route("api/add/cart", ShopRoutes::legacyAdd);
        backend.route("api/delete/cart/*", ShopRoutes::legacyDelete);
        backend.route("api/get/states", request -> {
            JsonArray states = new JsonArray();
            for (JsonElement zone : country.getAsJsonArray("zone")) {
                JsonObject state = new JsonObject();
                state.addProperty("id", zone.getAsJsonObject().get("zone_id").getAsInt());
                state.addProperty("name", zone.getAsJsonObject().get("name").getAsString());
                states.add(state);
            }
            return Backend.ok("Success", states);
        });
    }

    // ---- the shop's envelope

    /** Answers only sessions the shop has issued (401 otherwise), with that session's account. */
    private static Backend.Route session(ShopRoute route) {
        return request -> {
            String session = request.headers.get("x-oc-session");
            if (session == null || !SignInRoutes.sessions.contains(session))
                return refuse(401, "You are not logged in");
            return route.handle(request, accounts.computeIfAbsent(session, s -> new Account()));
        };
    }

    private static Backend.Reply ok(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", 1);
        body.add("error", new JsonArray());
        body.add("data", data);
        return new Backend.Reply(200, body);
    }

    /** success 0 with the reason, answered with this HTTP status. */
    private static Backend.Reply refuse(int status, String error) {
        JsonObject body = new JsonObject();
        body.addProperty("success", 0);
        JsonArray errors = new JsonArray();
        errors.add(error);
        body.add("error", errors);
        return new Backend.Reply(status, body);
    }

    // ---- products

    private static JsonObject product(int productId) {
        for (JsonElement p : products) {
            if (p.getAsJsonObject().get("product_id").getAsInt() == productId)
                return p.getAsJsonObject();
        }
        return null;
    }

    private static int unitPrice(JsonObject product) {
        int special = product.get("special").getAsInt();
        return special > 0 ? special : product.get("price").getAsInt();
    }

    private static String imageUrl(Backend.Request request, String image) {
        return "http://" + request.headers.get("host") + "/images/" + image;
    }

    private static JsonObject productJson(Backend.Request request, JsonObject p) {
        boolean inStock = p.get("quantity").getAsInt() > 0;
        JsonObject o = new JsonObject();
        o.addProperty("product_id", p.get("product_id").getAsInt());
        o.addProperty("name", p.get("name").getAsString());
        o.addProperty("model", p.get("model").getAsString());
        o.addProperty("description", p.get("description").getAsString());
        o.addProperty("price_excluding_tax", p.get("price").getAsString());
        o.addProperty("special", p.get("special").getAsString());
        o.addProperty("quantity", p.get("quantity").getAsInt());
        o.addProperty("stock_status", inStock ? "In Stock" : "Out Of Stock");
        o.addProperty("stock_status_id", inStock ? 7 : 5);
        o.addProperty("original_image", imageUrl(request, p.get("image").getAsString()));
        o.add("sizes", p.get("sizes"));
        return o;
    }

    /** The product list, or one product when an id is given. */
    private static Backend.Reply products(Backend.Request request, Account account) {
        if (request.get("id") != null) {
            JsonObject p = product(request.getInt("id"));
            return p == null ? refuse(404, "Product not found") : ok(productJson(request, p));
        }
        JsonArray list = new JsonArray();
        for (JsonElement p : products)
            list.add(productJson(request, p.getAsJsonObject()));
        return ok(list);
    }

    private static Backend.Reply country(Backend.Request request, Account account) {
        return COUNTRY_ID.equals(request.get("id")) ? ok(country) : refuse(404, "Country not found");
    }

    // ---- cart

    private static int inCart(Account account, int productId) {
        int n = 0;
        for (JsonObject line : account.cart.values())
            if (line.get("product_id").getAsInt() == productId)
                n += line.get("quantity").getAsInt();
        return n;
    }

    private static int cartTotal(Account account) {
        int total = 0;
        for (JsonObject line : account.cart.values())
            total += line.get("quantity").getAsInt() * unitPrice(product(line.get("product_id").getAsInt()));
        return total;
    }

    private static JsonObject cartJson(Backend.Request request, Account account) {
        JsonArray lines = new JsonArray();
        for (JsonObject line : account.cart.values()) {
            JsonObject p = product(line.get("product_id").getAsInt());
            int quantity = line.get("quantity").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("key", line.get("key").getAsString());
            o.addProperty("product_id", p.get("product_id").getAsInt());
            o.addProperty("thumb", imageUrl(request, p.get("image").getAsString()));
            o.addProperty("name", p.get("name").getAsString());
            o.addProperty("model", p.get("model").getAsString());
            JsonArray options = new JsonArray();
            if (line.has("size")) {
                JsonObject size = new JsonObject();
                size.addProperty("name", "Size");
                size.addProperty("value", line.get("size").getAsString());
                options.add(size);
            }
            o.add("option", options);
            o.addProperty("quantity", String.valueOf(quantity));
            o.addProperty("price", RS + unitPrice(p));
            o.addProperty("total", RS + quantity * unitPrice(p));
            lines.add(o);
        }
        JsonObject cart = new JsonObject();
        cart.add("products", lines);
        cart.addProperty("total", RS + cartTotal(account));
        cart.addProperty("total_raw", cartTotal(account));
        return cart;
    }

    /**
     * GET the cart; POST adds product_id, quantity and option.size (a size the product has, when it
     * has sizes); PUT sets a line's quantity by key (0 removes it); DELETE removes a line by key.
     * The cart never holds more of a product than is in stock.
     */
    private static Backend.Reply cart(Backend.Request request, Account account) {
        switch (request.method) {
            case "POST": {
                JsonObject p = product(request.getInt("product_id"));
                if (p == null)
                    return refuse(400, "Product not found");
                int quantity = request.getInt("quantity");
                if (quantity < 1)
                    return refuse(400, "Please enter a quantity");
                JsonObject option = request.json != null && request.json.has("option") ? request.json.getAsJsonObject("option") : new JsonObject();
                String key = p.get("product_id").getAsString();
                if (p.getAsJsonArray("sizes").size() > 0) {
                    if (!option.has("size") || !p.getAsJsonArray("sizes").contains(option.get("size")))
                        return refuse(400, "Please select a size");
                    key += ":" + option.get("size").getAsInt();
                }
                int stock = p.get("quantity").getAsInt();
                if (inCart(account, p.get("product_id").getAsInt()) + quantity > stock)
                    return refuse(400, stock == 0 ? "Product is out of stock" : "Only " + stock + " left in stock");
                JsonObject line = account.cart.get(key);
                if (line == null) {
                    line = new JsonObject();
                    line.addProperty("key", key);
                    line.addProperty("product_id", p.get("product_id").getAsInt());
                    line.addProperty("quantity", 0);
                    if (option.has("size"))
                        line.addProperty("size", option.get("size").getAsInt());
                    account.cart.put(key, line);
                }
                line.addProperty("quantity", line.get("quantity").getAsInt() + quantity);
                return ok(cartJson(request, account));
            }
            case "PUT": {
                JsonObject line = account.cart.get(request.get("key"));
                if (line == null)
                    return refuse(400, "Item not in cart");
                int quantity = request.getInt("quantity");
                int productId = line.get("product_id").getAsInt();
                int stock = product(productId).get("quantity").getAsInt();
                if (inCart(account, productId) - line.get("quantity").getAsInt() + quantity > stock)
                    return refuse(400, "Only " + stock + " left in stock");
                if (quantity <= 0)
                    account.cart.remove(request.get("key"));
                else
                    line.addProperty("quantity", quantity);
                return ok(cartJson(request, account));
            }
            case "DELETE":
                if (account.cart.remove(request.get("key")) == null)
                    return refuse(400, "Item not in cart");
                return ok(cartJson(request, account));
            default:
                return ok(cartJson(request, account));
        }
    }

    // ---- addresses

    private static JsonObject address(Account account, String id) {
        for (JsonObject a : account.addresses)
            if (a.get("address_id").getAsString().equals(id))
                return a;
        return null;
    }

    private static JsonObject defaultAddress(Account account) {
        for (JsonObject a : account.addresses)
            if (a.get("default").getAsBoolean())
                return a;
        return null;
    }

    private static String zoneName(String zoneId) {
        for (JsonElement zone : country.getAsJsonArray("zone"))
            if (zone.getAsJsonObject().get("zone_id").getAsString().equals(zoneId))
                return zone.getAsJsonObject().get("name").getAsString();
        return null;
    }

    /** Checks a posted address; null when it is complete, else the first reason. */
    private static String invalid(Backend.Request request) {
        if (empty(request.get("firstname")))
            return "First Name must be between 1 and 32 characters!";
        if (empty(request.get("address_1")))
            return "Address must be between 3 and 128 characters!";
        if (empty(request.get("city")))
            return "City must be between 2 and 128 characters!";
        if (empty(request.get("postcode")))
            return "Postcode must be between 2 and 10 characters!";
        if (!COUNTRY_ID.equals(request.get("country_id")))
            return "Please select a country!";
        if (zoneName(request.get("zone_id")) == null)
            return "Please select a region / state!";
        return null;
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Writes the posted fields into an address; the custom fields come as custom_field.address. */
    private static void fill(JsonObject a, Backend.Request request) {
        for (String key : new String[]{"firstname", "lastname", "address_1", "address_2", "city", "postcode", "email", "zone_id"})
            a.addProperty(key, request.get(key) == null ? "" : request.get(key));
        a.addProperty("zone", zoneName(request.get("zone_id")));
        a.addProperty("country_id", COUNTRY_ID);
        a.addProperty("country", country.get("name").getAsString());
        JsonObject custom = new JsonObject();
        if (request.json != null && request.json.has("custom_field") && request.json.getAsJsonObject("custom_field").has("address"))
            custom = request.json.getAsJsonObject("custom_field").getAsJsonObject("address").deepCopy();
        a.add("custom_field", custom);
    }

    private static void makeDefault(Account account, JsonObject a) {
        for (JsonObject other : account.addresses)
            other.addProperty("default", other == a);
    }

    /**
     * GET the list, or one address by id; POST adds one, PUT edits one by id, DELETE removes one by
     * id (not the default address). "default" 1 makes it the default; the first address is.
     */
    private static Backend.Reply address(Backend.Request request, Account account) {
        String id = request.get("id");
        switch (request.method) {
            case "POST":
            case "PUT": {
                JsonObject a = "PUT".equals(request.method) ? address(account, id) : new JsonObject();
                if (a == null)
                    return refuse(200, "Address not found");
                String reason = invalid(request);
                if (reason != null)
                    return refuse(200, reason);
                if ("POST".equals(request.method)) {
                    a.addProperty("address_id", String.valueOf(nextAddressId++));
                    a.addProperty("default", false);
                    account.addresses.add(a);
                }
                fill(a, request);
                if (request.getInt("default") == 1 || defaultAddress(account) == null)
                    makeDefault(account, a);
                JsonObject data = new JsonObject();
                data.addProperty("address_id", a.get("address_id").getAsString());
                return ok(data);
            }
            case "DELETE": {
                JsonObject a = address(account, id);
                if (a == null)
                    return refuse(200, "Address not found");
                if (a.get("default").getAsBoolean())
                    return refuse(200, "You can not delete your default address!");
                account.addresses.remove(a);
                if (id.equals(account.paymentAddressId))
                    account.paymentAddressId = null;
                if (id.equals(account.shippingAddressId))
                    account.shippingAddressId = null;
                return ok(new JsonArray());
            }
            default: {
                if (id != null) {
                    JsonObject a = address(account, id);
                    return a == null ? refuse(404, "Address not found") : ok(a);
                }
                JsonObject data = new JsonObject();
                data.add("addresses", addressList(account));
                return ok(data);
            }
        }
    }

    private static JsonArray addressList(Account account) {
        JsonArray list = new JsonArray();
        account.addresses.forEach(list::add);
        return list;
    }

    /** A checkout address answer: the address chosen so far (else the default) and the list. */
    private static Backend.Reply checkoutAddresses(Account account, String chosen) {
        JsonObject fallback = defaultAddress(account);
        JsonObject data = new JsonObject();
        data.addProperty("address_id", chosen != null ? chosen : fallback != null ? fallback.get("address_id").getAsString() : "");
        data.add("addresses", addressList(account));
        return ok(data);
    }

    /** GET the payment address and the list; POST address_id (a saved one) chooses it (else 400). */
    private static Backend.Reply paymentAddress(Backend.Request request, Account account) {
        if (!"POST".equals(request.method))
            return checkoutAddresses(account, account.paymentAddressId);
        if (address(account, request.get("address_id")) == null)
            return refuse(400, "Warning: Payment address required!");
        account.paymentAddressId = request.get("address_id");
        return ok(new JsonArray());
    }

    /** GET the shipping address and the list; POST address_id (a saved one) chooses it. */
    private static Backend.Reply shippingAddress(Backend.Request request, Account account) {
        if (!"POST".equals(request.method))
            return checkoutAddresses(account, account.shippingAddressId);
        if (address(account, request.get("address_id")) == null)
            return refuse(200, "Warning: Shipping address required!");
        account.shippingAddressId = request.get("address_id");
        account.shippingMethod = null;
        return ok(new JsonArray());
    }

    // ---- checkout

    /** GET the methods for the shipping address (free delivery); POST shipping_method chooses one. */
    private static Backend.Reply shippingMethods(Backend.Request request, Account account) {
        if (account.shippingAddressId == null)
            return refuse(400, "Warning: Shipping address required!");
        if (account.cart.isEmpty())
            return refuse(400, "Warning: Your cart is empty!");
        if ("POST".equals(request.method)) {
            if (!"free.free".equals(request.get("shipping_method")))
                return refuse(400, "Warning: Shipping method required!");
            account.shippingMethod = "free.free";
            return ok(new JsonArray());
        }
        JsonObject quote = new JsonObject();
        quote.addProperty("code", "free.free");
        quote.addProperty("title", "Free Delivery");
        quote.addProperty("cost", 0);
        quote.addProperty("text", RS + 0);
        JsonObject quotes = new JsonObject();
        quotes.add("free", quote);
        JsonObject free = new JsonObject();
        free.addProperty("title", "Free Delivery");
        free.add("quote", quotes);
        free.addProperty("sort_order", "1");
        free.addProperty("error", false);
        JsonObject methods = new JsonObject();
        methods.add("free", free);
        JsonObject data = new JsonObject();
        data.add("shipping_methods", methods);
        return ok(data);
    }

    private static JsonObject paymentMethod(String code, String title, String sortOrder) {
        JsonObject method = new JsonObject();
        method.addProperty("code", code);
        method.addProperty("title", title);
        method.addProperty("terms", "");
        method.addProperty("sort_order", sortOrder);
        return method;
    }

    /**
     * GET the methods for the payment address (cash on delivery, card through the gateway); POST
     * payment_method chooses one, with agree 1 to the terms.
     */
    private static Backend.Reply paymentMethods(Backend.Request request, Account account) {
        if (account.paymentAddressId == null)
            return refuse(400, "Warning: Payment address required!");
        if ("POST".equals(request.method)) {
            String code = request.get("payment_method");
            if (!"cod".equals(code) && !"worldline".equals(code))
                return refuse(400, "Warning: Payment method required!");
            if (!"1".equals(request.get("agree")))
                return refuse(400, "Warning: You must agree to the Terms & Conditions!");
            account.paymentMethod = code;
            return ok(new JsonArray());
        }
        JsonObject methods = new JsonObject();
        methods.add("cod", paymentMethod("cod", "Cash On Delivery", "1"));
        methods.add("worldline", paymentMethod("worldline", "Credit / Debit Card", "2"));
        JsonObject data = new JsonObject();
        data.add("payment_methods", methods);
        return ok(data);
    }

    private static String now() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(new Date());
    }

    private static JsonObject orderId(JsonObject order) {
        JsonObject data = new JsonObject();
        data.addProperty("order_id", order.get("order_id").getAsInt());
        data.addProperty("total", order.get("total").getAsString());
        return data;
    }

    /**
     * POST opens an order for the cart once addresses and methods are chosen (success 0 with the
     * missing step otherwise); GET answers the open order; PUT places it: a card order only once the
     * gateway has reported it paid. Placing empties the cart and clears the chosen methods.
     */
    private static Backend.Reply confirm(Backend.Request request, Account account) {
        switch (request.method) {
            case "POST": {
                String missing = account.cart.isEmpty() ? "Warning: Your cart is empty!"
                        : account.paymentAddressId == null ? "Warning: Payment address required!"
                        : account.shippingAddressId == null ? "Warning: Shipping address required!"
                        : account.shippingMethod == null ? "Warning: Shipping method required!"
                        : account.paymentMethod == null ? "Warning: Payment method required!" : null;
                if (missing != null)
                    return refuse(200, missing);
                JsonObject order = new JsonObject();
                order.addProperty("order_id", nextOrderId++);
                order.addProperty("payment_method", account.paymentMethod);
                order.addProperty("paid", false);
                order.addProperty("address_id", account.shippingAddressId);
                order.addProperty("total_raw", cartTotal(account));
                order.addProperty("total", RS + cartTotal(account));
                JsonArray lines = new JsonArray();
                for (JsonObject line : account.cart.values()) {
                    JsonObject p = product(line.get("product_id").getAsInt());
                    JsonObject o = new JsonObject();
                    o.addProperty("name", p.get("name").getAsString());
                    o.addProperty("quantity", line.get("quantity").getAsInt());
                    o.addProperty("image", p.get("image").getAsString());
                    lines.add(o);
                }
                order.add("products", lines);
                order.add("histories", new JsonArray());
                account.openOrder = order;
                return ok(orderId(order));
            }
            case "PUT": {
                JsonObject order = account.openOrder;
                if (order == null)
                    return refuse(400, "Warning: No order to confirm!");
                boolean paid = order.get("paid").getAsBoolean();
                if ("worldline".equals(order.get("payment_method").getAsString()) && !paid)
                    return refuse(400, "Warning: Payment not received!");
                JsonObject placed = new JsonObject();
                placed.addProperty("status", "Pending");
                placed.addProperty("date_added", now());
                order.getAsJsonArray("histories").add(placed);
                if (paid) {
                    JsonObject processing = new JsonObject();
                    processing.addProperty("status", "Processing");
                    processing.addProperty("date_added", now());
                    order.getAsJsonArray("histories").add(processing);
                }
                order.addProperty("status", paid ? "Processing" : "Pending");
                account.orders.add(0, order);
                account.openOrder = null;
                account.cart.clear();
                account.shippingMethod = null;
                account.paymentMethod = null;
                return ok(orderId(order));
            }
            default:
                return account.openOrder == null ? refuse(400, "Warning: No order to confirm!") : ok(orderId(account.openOrder));
        }
    }

    /**
     * The card gateway's outcome for the open card order: code "S" marks it paid (error 0); any
     * other outcome, or another order, leaves it unpaid (error 1).
     */
    private static Backend.Reply paymentCallback(Backend.Request request, Account account) {
        JsonObject order = account.openOrder;
        boolean paid = order != null && "worldline".equals(order.get("payment_method").getAsString())
                && order.get("order_id").getAsString().equals(request.get("order_id")) && "S".equals(request.get("code"));
        if (paid) {
            order.addProperty("paid", true);
            order.addProperty("transaction_ref_no", request.get("transaction_ref_no"));
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", paid ? 1 : 0);
        body.addProperty("error", paid ? 0 : 1);
        body.addProperty("message", paid ? "Payment received" : "Payment not received");
        return new Backend.Reply(200, body);
    }

    /** The session's placed orders, newest first, with product images as full addresses. */
    private static Backend.Reply orders(Backend.Request request, Account account) {
        JsonArray list = new JsonArray();
        for (JsonObject order : account.orders) {
            JsonObject o = order.deepCopy();
            for (JsonElement line : o.getAsJsonArray("products"))
                line.getAsJsonObject().addProperty("image", imageUrl(request, line.getAsJsonObject().get("image").getAsString()));
            list.add(o);
        }
        return ok(list);
    }

    // ---- the older lifestyle screens (api/)

    private static int lastSegment(Backend.Request request) {
        try {
            return Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The products whose name holds the search text (all for none). */
    private static Backend.Reply lifestyle(Backend.Request request) {
        String search = request.get("search") == null ? "" : request.get("search").trim().toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("name").getAsString().toLowerCase(Locale.ROOT).contains(search))
                continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", p.get("product_id").getAsInt());
            o.addProperty("name", p.get("name").getAsString());
            o.addProperty("model", p.get("model").getAsString());
            o.addProperty("price", unitPrice(p));
            o.addProperty("image", p.get("image").getAsString());
            o.addProperty("product_fav_count", 0);
            list.add(o);
        }
        return Backend.ok(list.size() > 0 ? "Success" : "No products found", list);
    }

    private static Map<Integer, JsonObject> legacyCart(int userId) {
        return legacyCarts.computeIfAbsent(userId, u -> new LinkedHashMap<>());
    }

    /** The cart badge: items in the user's cart (the favourites live with the favourites screens). */
    private static Backend.Reply counts(Backend.Request request) {
        int items = 0;
        for (JsonObject line : legacyCart(lastSegment(request)).values())
            items += line.get("quantity").getAsInt();
        JsonObject body = new JsonObject();
        body.addProperty("errorcode", 0);
        body.addProperty("message", "Success");
        body.addProperty("cart_count", items);
        body.addProperty("fav_count", 0);
        return new Backend.Reply(200, body);
    }

    /** The user's cart with its total, 18% GST and the amount payable. */
    private static Backend.Reply legacyCart(Backend.Request request) {
        JsonArray lines = new JsonArray();
        int total = 0;
        for (JsonObject line : legacyCart(lastSegment(request)).values()) {
            JsonObject p = product(line.get("product_id").getAsInt());
            JsonObject product = new JsonObject();
            product.addProperty("name", p.get("name").getAsString());
            product.addProperty("model", p.get("model").getAsString());
            product.addProperty("price", unitPrice(p));
            product.addProperty("image", p.get("image").getAsString());
            JsonObject o = line.deepCopy();
            o.add("product", product);
            lines.add(o);
            total += line.get("quantity").getAsInt() * unitPrice(p);
        }
        double tax = Math.round(total * 18) / 100.0;
        JsonObject data = new JsonObject();
        data.addProperty("cart_count", lines.size());
        data.addProperty("total_amount", total);
        data.addProperty("tax", tax);
        data.addProperty("amount_payable", total + tax);
        data.add("cart", lines);
        return Backend.ok("Success", data);
    }

    /** type 1 adds one of the product to the user's cart, type 0 takes one away (the last removes the line). */
    private static Backend.Reply legacyAdd(Backend.Request request) {
        JsonObject p = product(request.getInt("product_id"));
        if (p == null)
            return Backend.refuse(1, "Product not found");
        Map<Integer, JsonObject> cart = legacyCart(request.getInt("user_id"));
        JsonObject line = null;
        for (JsonObject l : cart.values())
            if (l.get("product_id").getAsInt() == p.get("product_id").getAsInt())
                line = l;
        int step = request.getInt("type") == 1 ? 1 : -1;
        int quantity = (line == null ? 0 : line.get("quantity").getAsInt()) + step;
        if (quantity < 0)
            return Backend.refuse(1, "Product is not in your cart");
        if (quantity > p.get("quantity").getAsInt())
            return Backend.refuse(1, "Only " + p.get("quantity").getAsInt() + " left in stock");
        if (line == null) {
            line = new JsonObject();
            line.addProperty("id", nextCartId++);
            line.addProperty("product_id", p.get("product_id").getAsInt());
            cart.put(line.get("id").getAsInt(), line);
        }
        line.addProperty("quantity", quantity);
        if (quantity == 0)
            cart.remove(line.get("id").getAsInt());
        return Backend.ok(step > 0 ? "Added to cart" : "Removed from cart", new JsonObject());
    }

    private static Backend.Reply legacyDelete(Backend.Request request) {
        int cartId = lastSegment(request);
        for (Map<Integer, JsonObject> cart : legacyCarts.values())
            if (cart.remove(cartId) != null)
                return Backend.ok("Removed from cart", new JsonObject());
        return Backend.refuse(1, "Item not in cart");
    }
}
