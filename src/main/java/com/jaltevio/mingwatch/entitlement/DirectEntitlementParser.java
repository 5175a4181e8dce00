package com.jaltevio.mingwatch.entitlement;

import com.google.common.escape.Escaper;
import com.google.common.xml.XmlEscapers;
import com.jaltevio.mingwatch.utils.BaseXmlParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Used by {@link DirectEntitlementService} to parse and create XML documents as
 * part of communicating with the direct entitlement server.
 */
@Singleton
public class DirectEntitlementParser extends BaseXmlParser {

  public static final String RESULT_TAG = "result";
  public static final String HTTP_RESPONSE_CODE_ATTR = "httpResponseCode";
  public static final String ERROR_CODE_ATTR = "errorCode";
  public static final String AUTH_TOKEN_TAG = "authToken";

  @Inject
  DirectEntitlementParser() {
  }

  /**
   * Builds the XML credentials document, escaping the email and password; null values become empty.
   */
  public String createCredentialsPayload(String email, String password) throws DirectEntitlementParserException {
    Escaper xmlEscaper = XmlEscapers.xmlContentEscaper();
    // A null locale applies no localization. Both values are escaped first, so markup characters
    // cannot break the document.
    return String.format((Locale) null, "<credentials><emailAddress>%s</emailAddress><password>%s</password></credentials>",
        xmlEscaper.escape(email != null ? email : ""), xmlEscaper.escape(password != null ? password : ""));
  }

  /**
   * Reads the result attributes and auth token from the sign-in response and closes the stream.
   */
  public DirectEntitlementResponse parseSignInResponse(InputStream inputStream) throws DirectEntitlementParserException {
    DirectEntitlementResponse response = new DirectEntitlementResponse();

    // A null stream returns the default response: code -1 and a null token and error code.
    if (inputStream != null) {

      try {
        XmlPullParser parser = createParser(inputStream);

        // Reads to the end of the document, so the result and the auth token are found in either
        // order, and a reply without them ends with the default values.
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
          if (parser.getEventType() != XmlPullParser.START_TAG) {
            continue;
          }

          String name = parser.getName();

          if (name.equals(RESULT_TAG)) {
            // A missing or non-numeric attribute throws NumberFormatException, which is rethrown
            // below as a parser exception.
            response.httpResponseCode = Integer.parseInt(parser.getAttributeValue(null, HTTP_RESPONSE_CODE_ATTR));
            response.errorCode = parser.getAttributeValue(null, ERROR_CODE_ATTR);
          } else if (name.equals(AUTH_TOKEN_TAG)) {
            response.token = readXmlTextNoFail(parser);
          } else {
            skipTag(parser);
          }
        }
      } catch (IOException e) {
        throw new DirectEntitlementParserException(e);
      } catch (XmlPullParserException e) {
        throw new DirectEntitlementParserException(e);
      } catch (NumberFormatException e) {
        throw new DirectEntitlementParserException(e);
      } finally {
        if (inputStream != null) {
          try {
            // Close failures are ignored so they cannot replace an exception already being thrown.
            inputStream.close();
          } catch (Exception ignored) {
          }
        }
      }

    }
    return response;
  }

}
