package app.welvotix.quotation;

import org.robolectric.RuntimeEnvironment;

import app.welvotix.TestServer;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.database.AppSharedPreferences;

/** What the tests of this area hand the screens: a picked product, a paid wallet. */
final class Records {

    private Records() {
    }

    /** Records a confirmed wallet top-up for the signed-in user in the stand-in server: set paid by test code alone. */
    static void paidWallet(int amount) throws Exception {
        java.lang.reflect.Field server = TestServer.class.getDeclaredField("server");
        java.lang.reflect.Field store = stubs.server.StubServer.class.getDeclaredField("store");
        server.setAccessible(true);
        store.setAccessible(true);
        Object st = store.get(server.get(null));
        java.lang.reflect.Method add = st.getClass().getDeclaredMethod("add", String.class, com.google.gson.JsonObject.class);
        add.setAccessible(true);
        com.google.gson.JsonObject topUp = new com.google.gson.JsonObject();
        topUp.addProperty("user_id", AppSharedPreferences.getInstance(RuntimeEnvironment.getApplication()).getUserId());
        topUp.addProperty("amount", amount);
        topUp.addProperty("status", "confirmed");
        add.invoke(st, "wallet", topUp);
    }

    /** A product as the product picker hands it back: stored fields and the chosen quantity. */
    static Product product(String name, String rate, int quantity) {
        Product p = new Product();
        p.setName(name);
        p.setProductRate(rate);
        p.setPurchaseRate(rate);
        p.setTaxRate("18");
        p.setHsn("8471");
        p.setProductUnit("pcs");
        p.setDiscount("0");
        p.setDiscountValue("0");
        p.setDiscountStatus("0");
        p.setCess("0");
        p.addProductQuantity(quantity, true);
        return p;
    }
}
