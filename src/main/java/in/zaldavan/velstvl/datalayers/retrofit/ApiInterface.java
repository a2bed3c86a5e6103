/*
 * Declares the HTTP calls the app makes through Retrofit. Most are GETs on one endpoint, told
 * apart by a fixed mode query parameter, with the caller's map appended as further query
 * parameters. Log uploads POST a map as the request body.
 */
package in.zaldavan.velstvl.datalayers.retrofit;

import in.zaldavan.velstvl.apiModel.infoDetailsModel.InfoDetailsModel;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiInterface {

    /**
     * Has no fixed mode, so every query parameter comes from the map; the response body is
     * converted into a list of InfoDetailsModel.
     */
    @GET("/g2.php")
    Call<List<InfoDetailsModel>> getInfoDetails(@QueryMap HashMap<String, String> map);

    @GET("/g2.php?mode=bus")
    Call<ResponseBody> getBusDetails(@QueryMap HashMap<String, String> map);

    @GET("/g2.php?mode=auth")
    Call<ResponseBody> getLoginDetails(@QueryMap HashMap<String, String> map);

    @GET("/g2.php?mode=auth&authlink=true")
    Call<ResponseBody> getChangeUserDetails(@QueryMap HashMap<String,String> map);

    @GET("/g2.php?mode=prelogin")
    Call<ResponseBody> getPreLogin(@QueryMap HashMap<String, String> map);

    @GET("/g2.php?mode=logout")
    Call<ResponseBody> logoutUser(@QueryMap HashMap<String, String> map);

    @GET("/g2.php?mode=statusupdate")
    Call<ResponseBody> statusUpdate(@QueryMap HashMap<String, String> map);

    @GET("/g2.php?mode=bushome")
    Call<ResponseBody> updateHomeLocation(@QueryMap HashMap<String, String> map);

    /**
     * Both log methods hit the same path; only the logType value and the body tell them apart.
     */
    @POST("/log")
    Call<String> postUserActivity(@Query ("logType") String logType, @Body HashMap<String,Object> bodyparams);
    @POST("/log")
    Call<String> postDeviceData(@Query ("logType") String logType,@Body HashMap<String,Object> bodyparams);
}
