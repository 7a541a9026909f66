/*
 * Retrofit declarations for two remote services. One is a translation service keyed by the
 * Ocp-Apim-Subscription-Key header; the other is a dictionary service that takes app_id and
 * app_key headers. Each method returns an unexecuted Call, and its relative path is resolved
 * against the base URL of the Retrofit instance that creates it.
 */
package com.welriren.learnenglish.Utils;

import com.welriren.learnenglish.Modelation.POJO.GetTranslationsResponse;
import com.welriren.learnenglish.Modelation.POJO.OxfordDictionary.OxfordDictionaryDetails;
import com.welriren.learnenglish.Modelation.POJO.OxfordSearch.OxfordDictionary;
import com.welriren.learnenglish.Modelation.POJO.Strings;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ServiceApi {

    /**
     * All arguments go into the query string even though the request is a POST, so nothing is sent
     * as a body field.
     */
    @POST("GetTranslations?")
    Call<GetTranslationsResponse> getTranslations(@Header("Ocp-Apim-Subscription-Key") String header,
                                           @Query("text") String text,
                                           @Query("from") String from,
                                           @Query("to") String to,
                                           @Query("maxTranslations") int maxTranslations);


    @GET("Detect?")
    Call<Strings> detectLanguage(@Header("Ocp-Apim-Subscription-Key") String header, @Query("text") String text);

    /**************************************************************************************************************
     * Oxford Dictionary Backend
     ****************************************************************************************************************/

    @GET("search/en?")
    Call<OxfordDictionary> search(@Header("Accept") String accept,
            @Header("app_id") String app_id,
            @Header("app_key") String app_key,
            @Query("q") String q);

    /**
     * word_id fills the path segment and Retrofit URL-encodes it, so a phrase such as ice cream is
     * sent as ice%20cream.
     */
    @GET("entries/en/{word_id}")
    Call<OxfordDictionaryDetails> getDictionary(@Header("Accept") String accept,
                                   @Header("app_id") String app_id,
                                   @Header("app_key") String app_key,
                                   @Path("word_id") String word_id);
}
