/*
 * Signs a user in to the direct entitlement server and returns the parsed result. getToken builds
 * an XML credentials body with DirectEntitlementParser and sends the application ID, marketing
 * version and device ID as parameters. It posts to the configured endpoint plus
 * /SignInWithCredentials and, on a success status, hands the response stream to the parser. Paths
 * that do not throw return a DirectEntitlementResponse whose httpResponseCode stays -1 unless the
 * server sets it.
 */
package com.jaltevio.mingwatch.entitlement;

import com.google.common.base.Strings;
import com.jaltevio.mingwatch.configuration.SettingsService;
import com.jaltevio.mingwatch.debug.log.DpsLog;
import com.jaltevio.mingwatch.debug.log.DpsLogCategory;
import com.jaltevio.mingwatch.signal.SignalFactory;
import com.jaltevio.mingwatch.utils.DeviceUtils;
import com.jaltevio.mingwatch.utils.HttpUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;

@Singleton
public class DirectEntitlementService {

  /**
   * Parameter names passed to HttpUtils alongside the XML body on each sign-in request.
   */
  protected static final String APP_ID_PARAM = "appId";
  protected static final String APP_VERSION_PARAM = "appVersion";
  protected static final String UUID_PARAM = "uuid";

  private HttpUtils _httpUtils;
  private SettingsService _settingsService;
  private DeviceUtils _deviceUtils;
  private DirectEntitlementParser _xmlParser;

  /**
   * @param settingsService    the settings instance
   * @param deviceUtils        the device utils instance
   * @param directEntitlementParser parser for the xml exchanged with the direct entitlement server
   */
  @Inject
  public DirectEntitlementService(SignalFactory signalFactory, HttpUtils httpUtils, SettingsService settingsService,
                                  DeviceUtils deviceUtils, DirectEntitlementParser directEntitlementParser) {
    _httpUtils = httpUtils;
    _settingsService = settingsService;
    _deviceUtils = deviceUtils;
    _xmlParser = directEntitlementParser;

  }

  /**
   * Performs direct entitlement by signing in with the given credentials.
   * <p/>
   * <em>Important note</em>: this method performs network access and
   * <em>cannot</em> be called on the Android main thread.
   *
   * @return a response object encapsulating the result of the operation
   */
  public DirectEntitlementResponse getToken(String username, String password) throws Exception {
    HttpURLConnection connection = null;
    DirectEntitlementResponse signInResponse = new DirectEntitlementResponse();

    // Blank credentials return the default response (code -1, null token and error) without
    // opening any connection.
    if (Strings.isNullOrEmpty(username) || Strings.isNullOrEmpty(password)) {
      DpsLog.e(DpsLogCategory.ENTITLEMENT, "username or password was null or empty");
      return signInResponse;
    }

    List<NameValuePair> params = new ArrayList<NameValuePair>();
    // Built before the try block, so a parser exception here propagates before any connection
    // exists.
    String requestBody = _xmlParser.createCredentialsPayload(username, password);

    params.add(new BasicNameValuePair(APP_ID_PARAM, _deviceUtils.getApplicationId()));
    params.add(new BasicNameValuePair(APP_VERSION_PARAM, _deviceUtils.getMarketingVersion()));
    params.add(new BasicNameValuePair(UUID_PARAM, _deviceUtils.getDeviceId()));

    try {
      String urlString = _settingsService.getString("Endpoints/DirectEntitlement");

      if (!Strings.isNullOrEmpty(urlString)) {
        int httpResponseCode;

        List<Header> headers = new ArrayList<Header>();
        headers.add(new BasicHeader("Accept", "application/xml"));

        // The request is a POST of the XML body with an Accept header asking for application/xml.
        connection = _httpUtils.createConnection(urlString + "/SignInWithCredentials", params, requestBody,
            headers,
            "application/xml", "POST", 0L);
        if (connection != null) {
          connection.connect();
          // An I/O failure while connecting or reading the status propagates to the caller once
          // the finally block has disconnected.
          httpResponseCode = connection.getResponseCode();

          // Success!
          if (HttpUtils.isHttpSuccessful(httpResponseCode)) {
            // The parser closes the stream. httpResponseCode comes from the body's result element
            // rather than the HTTP status, so a success reply without that element still reports
            // -1.
            signInResponse = _xmlParser.parseSignInResponse(connection.getInputStream());
          }
          // Failure
          else {
            // Only the status is recorded, and the body is not read, so token and errorCode stay
            // null.
            signInResponse.httpResponseCode = httpResponseCode;
            DpsLog.e(DpsLogCategory.ENTITLEMENT, "Unsuccessful response code [%d] received from direct entitlement server.", httpResponseCode);
          }
        }
        // No connection
        else {
          DpsLog.e(DpsLogCategory.ENTITLEMENT, "no connection available for host: %s", urlString);
        }
      } else {
        connection = null;
        DpsLog.e(DpsLogCategory.ENTITLEMENT, "direct entitlement endpoint setting is null or empty, so no direct entitlement was attempted.");
      }
    } finally {
      // Disconnect runs on every path, including exceptions thrown while connecting or parsing.
      if (connection != null) {
        connection.disconnect();
      }
    }

    // Guards against a null parser result, so callers always receive a response object.
    if (signInResponse == null) {
      signInResponse = new DirectEntitlementResponse();
    }
    return signInResponse;
  }
}
