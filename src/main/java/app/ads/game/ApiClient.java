package app.ads.game;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The game server's API. Every reply body is Base64 text holding JSON, so each call returns the
 * raw body and the caller decodes it with AppConstants.decodeBase64.
 */
public class ApiClient {

    /** Set before a call to point the app at another server; the service is rebuilt then. */
    public static String BASE_URL = System.getProperty("game.server.url", "http://127.0.0.1:8080/");

    private static ApiService service;
    private static String serviceUrl;

    public interface ApiService {

        @FormUrlEncoded
        @POST("login")
        Call<ResponseBody> login(@Field("udid") String udid, @Field("refer_code") String referCode);

        @FormUrlEncoded
        @POST("balance")
        Call<ResponseBody> getBalance(@Field("token") String token);

        @FormUrlEncoded
        @POST("redeem_history")
        Call<ResponseBody> getRedeemHistory(@Field("token") String token);

        @FormUrlEncoded
        @POST("add_balance")
        Call<ResponseBody> callAddBalance(@Field("token") String token, @Field("msg") String msg, @Field("amount") String amount);

        @FormUrlEncoded
        @POST("redeem")
        Call<ResponseBody> makeRedeem(@Field("token") String token, @Field("payment_no") String paymentNo,
                                      @Field("amount") String amount, @Field("payment_method") String paymentMethod);

        @FormUrlEncoded
        @POST("leaderboard")
        Call<ResponseBody> getLeaderboard(@Field("token") String token);
    }

    public static synchronized ApiService getApi() {
        if (service == null || !BASE_URL.equals(serviceUrl)) {
            serviceUrl = BASE_URL;
            service = new Retrofit.Builder()
                    .baseUrl(serviceUrl)
                    // Callbacks run on the main thread, as Retrofit does on a device.
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            new Handler(Looper.getMainLooper()).post(command);
                        }
                    })
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    public static ApiService getInstance() {
        return getApi();
    }
}
