/*
 * Fixed app and UI settings, read through static methods that each return a constant. Changing a
 * setting means editing the method body and rebuilding. The clon value is sent with every token
 * update.
 */
package com.quamefen.quamefen.Presentation.ui.utilities;

import com.quamefen.quamefen.Domain.LatLong;

public class MyConfig {

    /**
     * ************     App Configuration     *****************
     */

    public static String getAppName(){return "Kumulus";}

    public static String getPackageName(){return "com.quamefen.kumulus";}

    public static LatLong getCenterMallorca() {
        // A new LatLong is built on each call from the fixed pair 39.661409, 2.985197.
        return new LatLong(39.661409, 2.985197);
    }

    /**
     * Sent as the clon field, the text "9", when the Firebase token is updated.
     */
    public static int getClon(){return 9;}

    public static String getUrlClon(){return "https://www.kumulus.es/";}

    public static boolean hasAssistance() {return false;}


    /***************************     UI Configuration     *****************************/

    public static boolean showSosButton(){return true;}

    /**
     * This flag, the next one and showBgImage return false; the other show flags return true.
     */
    public static boolean showRentButton(){return false;}

    public static boolean showIbpButton(){return false;}

    public static boolean showSportsOptions(){return true;}

    public static boolean showFilterButton(){return true;}

    public static boolean showFilterLocation(){return true;}

    public static boolean showBgImage(){return false;}


    public static boolean callQuiron() {
        return true;
    }


}
