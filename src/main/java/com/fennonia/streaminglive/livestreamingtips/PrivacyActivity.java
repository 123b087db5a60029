/*
 * Shows a fixed privacy policy screen. The Activity wraps its base context with ViewPump, inflates
 * activity_privacy, makes its toolbar the support action bar with an up arrow, and hands one
 * hard-coded HTML document to an HtmlTextView. Nothing is read from storage or the network, and no
 * state is kept between calls, so onCreate rebuilds the same screen from scratch on every
 * creation, including after a configuration change. Order matters in two places: the layout must
 * be set before any view lookup, and the action bar must be set before it is configured.
 */
package com.fennonia.streaminglive.livestreamingtips;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Holds no fields. Every view it touches is looked up inside onCreate and dropped once configured,
 * so there is nothing to release later in the lifecycle.
 */
public class PrivacyActivity extends AppCompatActivity {

    /**
     * This and onCreate are the only overrides. Every other callback, including back and up
     * navigation and destruction, keeps AppCompatActivity's default behaviour on this screen.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context with ViewPumpContextWrapper.wrap before the Activity attaches
        // it. This has to happen here rather than in onCreate: resources and the layout inflated
        // later are resolved through whatever context is attached at this point. QuestAwal wraps
        // its context the same way, so both screens agree.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }



    /**
     * Builds the whole screen in one pass. savedInstanceState is passed on to the superclass but
     * otherwise ignored, because the content is the same constant every time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first. An Activity's onCreate override that skips the super call fails with
        // SuperNotCalledException, and the view setup below relies on the superclass having
        // prepared the window.
        super.onCreate(savedInstanceState);
        // Inflates through the ViewPump-wrapped context. The layout has to provide my_toolbar and
        // html_text: findViewById returns null for a missing id, and the calls below would then
        // throw NullPointerException.
        setContentView(R.layout.activity_privacy);


        // The cast requires my_toolbar in activity_privacy to be an androidx Toolbar. A platform
        // Toolbar would throw ClassCastException here. setSupportActionBar must come before the
        // getSupportActionBar() calls, which run in the same order as in QuestAwal.
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        // Once a non-null toolbar is installed here, getSupportActionBar returns an action bar
        // backed by it. That is why the two chained calls below are not null-checked.
        setSupportActionBar(toolbar);
        // Shows the up arrow. Unlike in QuestAwal, no navigation click listener is set on the
        // toolbar here, so a tap on the arrow goes to AppCompat's default handling rather than
        // straight to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Also marks the home area as shown. Together with the line above, this places the arrow
        // at the start of the toolbar.
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The view behind html_text must be an HtmlTextView, since the result is assigned to that
        // type; any other view class throws ClassCastException here. The text it will show is not
        // a string resource but the literal below, so changing or translating the policy means
        // editing this Java source.
        HtmlTextView htmlTextView = findViewById(R.id.html_text);
        // Every piece is a constant, so the + chain folds into one string at compile time. The
        // markup is an h2 title, one div per paragraph, bold subheadings in strong inside their
        // own div, and two ul lists. HtmlTextView renders it as styled text, not in a browser, so
        // the tabs and newlines collapse as whitespace, and inline styles count only as far as
        // that renderer supports them. The curly quotes and apostrophes are non-ASCII characters
        // written directly in the source, so the file must be compiled with a matching encoding or
        // they turn into other characters.
        htmlTextView.setHtml("<!DOCTYPE html>\n" +"<html>\n" +"<body>\n" + "\n" +
                "<h2 style=\"background-color: white; font-family: Roboto, Helvetica, Arial, sans-serif; font-size: 45px; font-weight: 400; line-height: 48px; margin: 24px 0px; padding: 0px; user-select: text !important;\">\n"+"\tPrivacy Policy</h2>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n"+"\tbuilt the This an app as a Free app. This SERVICE is provided by at no cost and is intended for use as is.</div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n"+"\tThis page is used to inform visitors regarding my policies with the collection, use, and disclosure of Personal Information if anyone decided to use my Service.</div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" + "\tIf you choose to use my Service, then you agree to the collection and use of information in relation to this policy. The Personal Information that I collect is used for providing and improving the Service. I will not use or share your information with anyone except as described in this Privacy Policy.</div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" + "\tThe terms used in this Privacy Policy have the same meanings as in our Terms and Conditions, which is accessible at This an unless otherwise defined in this Privacy Policy.</div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" +"\t<strong style=\"user-select: text !important;\">Information Collection and Use</strong></div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" + "\tFor a better experience, while using our Service, I may require you to provide us with certain personally identifiable information. The information that I request will be retained on your device and is not collected by me in any way.</div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" +"\tThe app does use third party services that may collect information used to identify you.</div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; user-select: text !important;\">\n"+"\t<div style=\"letter-spacing: 0px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" +"\t\tLink to privacy policy of third party service providers used by the app</div>\n" +
                "\t<ul style=\"letter-spacing: 0px; line-height: 24px; user-select: text !important;\">\n"+"\t\t<li style=\"user-select: text !important;\">Google Play Services</li>\n" +"\t\t<li style=\"user-select: text !important;\">AdMob</li>\n" +"\t</ul>\n" +"</div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" +"\t<strong style=\"user-select: text !important;\">Log Data</strong></div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" +"\tI want to inform you that whenever you use my Service, in a case of an error in the app I collect data and information (through third party products) on your phone called Log Data. This Log Data may include information such as your device Internet Protocol (“IP”) address, device name, operating system version, the configuration of the app when utilizing my Service, the time and date of your use of the Service, and other statistics.</div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" +"\t<strong style=\"user-select: text !important;\">Cookies</strong></div>\n"+
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" +"\tCookies are files with a small amount of data that are commonly used as anonymous unique identifiers. These are sent to your browser from the websites that you visit and are stored on your device's internal memory.</div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" + "\tThis Service does not use these “cookies” explicitly. However, the app may use third party code and libraries that use “cookies” to collect information and improve their services. You have the option to either accept or refuse these cookies and know when a cookie is being sent to your device. If you choose to refuse our cookies, you may not be able to use some portions of this Service.</div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" + "\t<strong style=\"user-select: text !important;\">Service Providers</strong></div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" + "\tI may employ third-party companies and individuals due to the following reasons:</div>\n" +
                "<ul style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; user-select: text !important;\">\n" + "\t<li style=\"user-select: text !important;\">To facilitate our Service;</li>\n" + "\t<li style=\"user-select: text !important;\">To provide the Service on our behalf;</li>\n" +"\t<li style=\"user-select: text !important;\">To perform Service-related services; or</li>\n" +"\t<li style=\"user-select: text !important;\">To assist us in analyzing how our Service is used.</li>\n" +"</ul>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" + "\tI want to inform users of this Service that these third parties have access to your Personal Information. The reason is to perform the tasks assigned to them on our behalf. However, they are obligated not to disclose or use the information for any other purpose.</div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" +"\t<strong style=\"user-select: text !important;\">Security</strong></div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" +"\tI value your trust in providing us your Personal Information, thus we are striving to use commercially acceptable means of protecting it. But remember that no method of transmission over the internet, or method of electronic storage is 100% secure and reliable, and I cannot guarantee its absolute security.</div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" +"\t<strong style=\"user-select: text !important;\">Links to Other Sites</strong></div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" + "\tThis Service may contain links to other sites. If you click on a third-party link, you will be directed to that site. Note that these external sites are not operated by me. Therefore, I strongly advise you to review the Privacy Policy of these websites. I have no control over and assume no responsibility for the content, privacy policies, or practices of any third-party sites or services.</div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" +"\t<strong style=\"user-select: text !important;\">Children’s Privacy</strong></div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" +"\tThese Services do not address anyone under the age of 13. I do not knowingly collect personally identifiable information from children under 13. In the case I discover that a child under 13 has provided me with personal information, I immediately delete this from our servers. If you are a parent or guardian and you are aware that your child has provided us with personal information, please contact me so that I will be able to do necessary actions.</div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" +"\t<strong style=\"user-select: text !important;\">Changes to This Privacy Policy</strong></div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" +"\tI may update our Privacy Policy from time to time. Thus, you are advised to review this page periodically for any changes. I will notify you of any changes by posting the new Privacy Policy on this page. These changes are effective immediately after they are posted on this page.</div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" +"\t<strong style=\"user-select: text !important;\">Contact Us</strong></div>\n" +
                "<div style=\"background-color: white; font-family: Roboto, Helvetica, sans-serif; font-size: 14px; line-height: 24px; margin-bottom: 16px; padding: 0px; user-select: text !important;\">\n" + "\tIf you have any questions or suggestions about my Privacy Policy, do not hesitate to contact me at support@mail.example</div>\n\n" +"\t\n" +
                "\n" +"</body></html>");


    }
}
