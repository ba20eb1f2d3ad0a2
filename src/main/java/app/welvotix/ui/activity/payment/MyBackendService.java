/*
 * Declares three Retrofit POST calls: one sends client credentials as query parameters to get an
 * access token. The other two each send a JSON body with an Authorization header, one to create a
 * payment request and one to create a gateway order for it. Each method only builds a Call, which
 * the caller must execute or enqueue.
 */
package app.welvotix.ui.activity.payment;

import app.welvotix.apirequest.PaymentOrderAPIRequest;
import app.welvotix.apirequest.PaymentRequestAPIReq;
import app.welvotix.apiresponse.res.AccessTokenAPIRes;
import app.welvotix.apiresponse.res.PaymentOrderIdResponse;
import app.welvotix.apiresponse.res.PaymentRequestResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyBackendService {

    @POST("/oauth2/token/")
    Call<AccessTokenAPIRes> callAccessToken
            (
                    @Query("grant_type") String grant_type,
                    @Query("client_id") String client_id,
                    @Query("client_secret") String client_secret
            );

    @POST("/v2/payment_requests/")
    Call<PaymentRequestResponse> callPaymentAPIRequest
            (
                    @Header("Authorization") String token_type,
                    @Body PaymentRequestAPIReq paymentAPIRequest
            );

    @POST("/v2/gateway/orders/payment-request/")
    Call<PaymentOrderIdResponse> callPaymentOrder
            (
                    @Header("Authorization") String authorization,
                    @Body PaymentOrderAPIRequest paymentOrderAPIRequest
            );

}
