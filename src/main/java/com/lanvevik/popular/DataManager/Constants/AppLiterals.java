/*
 * Holds the app's shared string keys, tab and label arrays, demo values and mutable static state
 * that screens read and write to pass information to each other. Nested classes group these values
 * by feature: intent and preference keys, tab titles, paired title and value arrays for detail
 * screens, and counters, flags and lists for browsing, filtering, favourites and comparison.
 * Non-final static fields last as long as the app process and are shared by every caller, so a
 * write from one screen is seen by the next reader. Nothing in this class resets them. getBoldFont
 * is the only method, and it loads a font from the app's assets.
 */
package com.lanvevik.popular.DataManager.Constants;

import android.content.Context;
import android.graphics.Typeface;

import com.lanvevik.popular.DataManager.Models.UsedCarModels.UsedCarData;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyle.models.Datum;

import java.util.ArrayList;
import java.util.List;

/**
 * Contain common literals that used in whole modules of the App.
 */

public class AppLiterals {
    /**Serializable keys for intent transfer*/
    public static class SerializableKeys {
        /**
         * Each key's value equals its field name. The sender and the receiver of an intent extra
         * must use the same constant, or the lookup will not find the value.
         */
        public static String CAR_IMAGE ="CAR_IMAGE";
        public static String MY_CAR_DETAILS ="MY_CAR_DETAILS";}

    /**Case literals are Shared preference strings that used throughout the App*/
    public static class PreferenceKeys {
        /**
         * These strings name entries saved in shared preferences. Changing a value leaves data
         * stored under the old name unreachable on devices that already have it.
         */
        public static String IS_LOGGED_IN = "IS_LOGGED_IN";
        public static String EMPLOYEE_ID = "EMPLOYEE_ID";
        public static String MOBILE_NUMBER = "MOBILE_NUMBER";
        public static String IS_EMPLOYEE = "IS_EMPLOYEE";
        public static String USER_NAME = "USER_NAME";
        public static String USER_ID = "USER_ID";
        public static String UNREAD_NOTIFICATION="UNREAD_NOTIFICATION";
        public static String IS_EVENT_HAPPEND = "IS_EVENT_HAPPEND";}

    /**Bundle and intent tags for Browse cars*/
    public static class UsedcarTags {
        /** Bundle key for to act correctly if used car added to favourite*/
        public static String When_Logged_in="When_Logged_in";
        /**
         * Two distinct bundle values let a receiving screen branch on whether the user was logged
         * in when a used car was added to favourites.
         */
        public static String When_not_Logged_in="When_not_Logged_in";
        public static String fav_tab_position="fav_tab_position";}

    /**ApiTags for different modules of the app*/
    public static class SendEnquireyApiTags {
        /** driving course Enquiry  form Used car exhange module */
        public static String from_used_car_exchange="from used car exchange";
        /**
         * The value strings, not the field names, are what gets compared or sent, so spacing and
         * case must stay exactly as written.
         */
        public static String driving_course_enquiry="driving course enquiry";
        public static String driving_contact_us_enquiry="driving contact us";
        public static String theory_session_enquiry = "theory session enquiry";
        public static String practical_session_enquiry = "practical session enquiry";
        public static String Call_frm_browseCar_details = "Call_frm_browseCar_details";}

    /**ApiTags for different modules of the app*/
    public static class DateTimeApiTags {
        /** driving course Enquiry  form Used car exhange module */
        public static String from_used_car_exchange="from used car exchange";
        /**
         * from_used_car_exchange and Call_frm_browseCar_details hold the same strings as their
         * namesakes in SendEnquireyApiTags, so code that compares tag values cannot tell which
         * class a tag came from.
         */
        public static String Call_frm_browseCar_details = "Call_frm_browseCar_details";
        public static String Call_frm_browseCar_conactus = "Call_frm_browseCar_conactus";
    }

    /**Hardcoded values for Offer list*/
    public static class OfferData{
        /*title and descriptions*/
        public static String[] title={"Exchange offer of premium vehicles","Exchange offer of Used vehicles","Exchange offer of New vehicles"};
        /**
         * description is read by index together with title, so entry 0 of each belongs to the
         * first offer. Both arrays hold three entries and must stay the same length.
         */
        public static String[] description={"Get best insurance policies in India from leading car insurance companies","We provide you with the best offers available from different insurance companies across India", "Hassle free application process"};
    }

    public static class Tabdata{
        /*Bottam Tabs */
        public static String[] title={"Browse","Sell My Car","Contact Us"};
        /**
         * A separate three-entry label array, listing periods from the shortest to the longest.
         */
        public static String[] title_leader={"This Week","This Month","This Year"};}

    /**Literals for Accessories item*/
    public static class TabdataAccesories{
        /*Title*/
        public static String[] title={"Interior","Exterior","Car Care"};}

    public static class NotificationTabData{
        /*Title for notification tabs*/
        public static String[] title={"All","New Cars","Used Cars"};}

    public static class NewCarGalleryTabdata{
        /*Title for newcar Gallery tabs tabs*/
        public static String[] title={"Exterior","Interior","Videos"};}

    public static class Tempdata{
        /**
         * Starts empty. Whatever a caller adds stays visible to every other reader until it is
         * removed.
         */
        public static List<String> image_path =new ArrayList<>();
    /*Temp data used for dummy api data*/
    }

    /**
     * Counters and flags that record favourite changes for new cars. They start at 0, false and an
     * empty list, and nothing in this class updates or resets them.
     */
    public static class NewCarliterals{
        /*newcar liteal values*/
        public static int added_favourite=0;
        public static int deleted_from_favourite=0;
        public static boolean allnewcarfavouritecleared =false;
        public static List<Integer> integers_newcaris=new ArrayList<>();
    }

    public static class NumberLiterals{

        /**Integer values which having importance in whole app modules.
         * 112 result code*/
        public static final int RESULT_USEDCAR = 112;
    }

    /**
     * title and value are parallel arrays of twelve entries each, so title[i] labels value[i]. For
     * example, title[4] "Model Year" pairs with value[4] "2012".
     */
    public static class SellcarDetail{
        /*Sellcar model data values*/
        public static String[] title={"Brand","Model Name","Variant","Register number","Model Year"
                ,"Kms run","Exterior Color","Popular used car Showroom"
                ,"Email","Mobile number","Exchange Details","Expected price"};
        public static String[] value={"Maruti Alto","Alto 800","B XI","KL 08 AB 9974","2012"
                ,"34000","Blue","Edapally"
                ,"customer@mail.example","900000000","Good condition,Tyres renewed","340000"};
    }

    /**
     * State shared by the browse-cars code: page numbers, flags for an applied or cleared filter
     * or smart search, banner strings and three used car lists.
     */
    public static class BrowseCarLiterals{
        /*Browsecar literals*/
        public static int deleted_from_favourite=0;
        /**
         * firstpage has no initializer, so it starts at Java's default of 0, like the other
         * counters.
         */
        public static int firstpage;
        public static int added_favourite=0;
        public static int lastpage =0;
        public static int lastpage_filter =0;
        public static boolean  isapplied_filter=false;
        public static boolean  isapplied_smart_search=false;
        public static boolean iscleared_filter=false;
        public static boolean iscleared_smart_search=false;
        public static List<String > browseCarBanner=new ArrayList<>();
        /**
         * These are three distinct list objects, so adding to one does not change the others.
         */
        public static ArrayList<UsedCarData> usedCarData=new ArrayList<>();
        public static ArrayList<UsedCarData> usedCarData_fresh=new ArrayList<>();
        public static ArrayList<UsedCarData> usedCarData_withattributes=new ArrayList<>();
    }

    public static class FavouriteTabdata{
        /*Favourite Tab literals title and id*/
        public static String[] title={"New Cars","Used Cars","Life Style"};
    }

    public static class CompareData{
        /*Compaare title*/
        public static String[] title={"Overview","Features"};}

    public static class OverViewData{
        /*overview title*/
        public static String[] title={"Body Style","Fuel Type","Transmission","Exterior Color","Register Number"
                ,"Kms Run","No:of Gears","Power/Weight Ratio","Fuel Tank Capacity","Ground Clearance","Engine Displacement","Horse Power"};}

    /**
     * title and value are read together by index. All three features are marked true.
     */
    public static class featuresData{
        /*features literals*/
        public static String[] title={"Air Conditioning","power window","Music systems"};
        public static boolean[] value={true,true,true};}

    /**
     * The six request codes are distinct consecutive ints from 2000 to 2005, so a result handler
     * can tell which request returned. A new code must not reuse one of them.
     */
    public static class Activityresultkeys {
        /*Activity result codes*/
        public static String PROFILE_TYPE_GALLERY = "PROFILE_TYPE_GALLERY";
        public static String lICENCE_TYPE_GALLERY = "lICENCE_TYPE_GALLERY";
        public static final int REQUEST_CODE = 2000;
        public static final int REQUEST_CODE_IMG_2 = 2001;
        public static final int REQUEST_CODE_IMG_3 = 2002;
        public static final int REQUEST_CODE_camera = 2003;
        public static final int REQUEST_CODE_IMG_2_camera = 2004;
        public static final int REQUEST_CODE_IMG_3_camera = 2005;

        public static final String INTENT_EXTRA_LIMIT = "limit";
    }

    public static class BrowsecarHeadingData{
        /*Browsecar literals title and id*/
        public static String[] title={"Overview","Specifications & Features"};}

    public static class BrowsecarOverviewdata{
        public static String[] title={"Register Number","No.of owners","Body Style","Model","Color","Transmission","Horse power","Tax Validity","Insurance Validity","Registration Validity"};
        ArrayList<String> Overviewdata_title_arr = new ArrayList<>();
    }

    public static class BrowsecarSpecifications{
        /*Specifications*/
        public static String[] title={"Drive Train","Torque"};}

    public static class Browsecarfeaturesdata{
        public static String[] title={"Air Conditioning","Powe Windows","Music System"};
    }


    public static class SmartSearchData{
        public static String[] title={"Price","Color","Body Type","Kilometers","Fuel","Features","Transmission"};
        /**
         * imgid is parallel to title, with seven entries each, so imgid[i] goes with title[i]. For
         * example, index 0 pairs "Price" with the coins drawable.
         */
        public static int[] imgid={R.drawable.ic_smartsearch_coins,R.drawable.ic_smartsearch_color,R.drawable.ic_smartsearch_car,R.drawable.ic_smartsearch_speedometer,R.drawable.ic_smartsearch_pump,R.drawable.ic_smartsearch_jigsaw,R.drawable.ic_smartsearch_gear};
    }

    public static class NewcarDetailsFeaturesHeadingData{
        public static String[] title={"Performance","Suspension & Brakes","Dimension & Capacity","Weight","Safety","Exterier"};
    }

    /**
     * Like the data classes that follow, this class pairs a title array with a value array of the
     * same length. Here index 3 pairs "Maximum torque" with "90 nm".
     */
    public static class  NewCarPerformanceData{
        public static String[] value={"Empi STD","800","41nm @ 6000 rpm","90 nm","Gasoline","5 MT"};
        public static String[] title={"Engine Type","Engine(Cubic capacity)","Maximum power","Maximum torque","fuel","Transmission"};
    }
    public static class  NewCarSuspensionBreaksData{
        public static String[] value={"5 Nos","35 litre"};
        public static String[] title={"Seating","Fuel Tank Capacity"};
    }

    public static class  NewCarDimenCapacityData{
        public static String[] value={"max","3 link","155/61R13"};
        public static String[] title={"Front system","Back system","Tyre size"};
    }

    public static class  NewCarWeightData{
        public static String[] value={"740 kg","740 kg","740 kg","740 kg","740 kg"};
        public static String[] title={"kerb weight lxl","kerb weight lxl","kerb weight lxl","kerb weight lxl","kerb weight lxl"};
    }

    /**
     * value holds booleans rather than strings: index 1 marks "Head light leveling" as true, and
     * the other two entries are false.
     */
    public static class  NewCarsaftyData{
        public static boolean[] value={false,true,false};
        public static String[] title={"Deliver Airbag","Head light leveling","Front fog lamps"};
    }
    public static class FilterData{
        /**
         * arr_filter lists eleven filter categories. arr_loc is a separate list of locations and
         * is not indexed by arr_filter.
         */
        public static String[] arr_filter={"Brand","Location","Exterior Color","Transmission","Fuel Type","Category","List Type","Price","Year","Kilometers","Ownership"};
        public static String[] arr_loc={"All Kerala","Mavelikkara","Ernakulam","Kottayam","Kozhikode","Thrissur","Edapally","Palarivattom","Trivandrum","Kollam","Ernakulam","Chennai","Banglore"};}

    public static class SortData{
        public static String[] arr_sort={"Latest","Price - Low to High","Price - High to Low"};}


    /**
     * Counts of smart search and filter options, both starting at 0. The top-level filtercount
     * further down is a separate variable.
     */
    public static class SmartSearcFilterData{
        public static int smartsearchcount=0;
        public static int filtercount=0;}

    /**
     * Top-level flags, ids and lists shared by the favourites, browse, filter and compare code.
     * Each keeps its value until some caller assigns it again.
     */
    public static boolean isfavourite_fromdetail=false;
    public static boolean is_not_favourite_fromdetail=false;
    public static int selected_car_id=0;
    public static List<Integer> usedcarlist_favourite_delete=new ArrayList<>();
    public static List<Datum> data_lifestyle=new ArrayList<>();
    public static List<Datum> searched_data_lifestyle=new ArrayList<>();
    public static List<Integer> deleted_Favlist =new ArrayList<>();
    public static boolean clear_allfavouritelist=false;
    public static boolean clear_all_lifestyle=false;
    public static boolean isresetfilter=false;
    public static boolean isresetsearch=false;
    public static int filtercount=0;
    /**
     * filtering_data and filterdata are two separate strings, and both start empty.
     */
    public static String filtering_data="";
    public static boolean is_applied_smartsearch=false;
    public static String filterdata="";
    public static boolean is_applied_filtersearch=false;
    public static ArrayList<UsedCarData> usedCarData_arr=new ArrayList<>();
    /**
     * This lastpage starts at 1. BrowseCarLiterals.lastpage is a different field that starts at 0.
     */
    public static int lastpage =1;
    public static ArrayList<String> strings_bannerarray=new ArrayList<>();
    public static ArrayList<String> strings_bannerarray_usedcarr=new ArrayList<>();
    public static boolean is_addedtocompare=false;

    public static int fav_count=0;
    public static int cmpcount=0;
    public static String img_base_url="https://media.cardealer.example/";
    /**
     * Starts at -1, which is below any count of results, so it is distinct from a count of 0.
     */
    public static int searchresultcount=-1;
    public static int deletedCaridfromcmp1=0;
    public static int deletedCaridfromcmp2=0;
    public static boolean isCompareclickon_browsercarlist =false;
    /**
     * fulldatapage and filteredpage are separate counters, so paging through all results and
     * paging through filtered results do not change each other.
     */
    public static int fulldatapage=0;
    public static int filteredpage=0;
    public static ArrayList<UsedCarData> filtered_data=new ArrayList<>();

    /**
     * urls and cars are parallel, with four entries each, so cars[i] is the label for urls[i]. For
     * example, index 2 pairs "Alto" with the third entry.
     */
    public static String[] urls = new String[] {
            "http://i.ndtvimg.com/i/2014-10/suzuki-vitara-1_625x300_61413382197.jpg",
            "http://media.zigcdn.com/media/model/2017/Jan/ignis-front_600x300.jpg",
            "http://auto.ndtvimg.com/car-images/big/maruti-suzuki/alto-800/maruti-suzuki-alto-800.webp?v=23",
            "http://media.zigcdn.com/media/model/2018/Jan/maruti-swift-right_600x300.jpg"
    };

    public static String[] cars = new String[] {
            "Vitara",
            "Ignis",
            "Alto",
            "Swift"
    };

    public static String[] urls_new = new String[] {
            "http://auto.ndtvimg.com/car-images/big/maruti-suzuki/alto-800/maruti-suzuki-alto-800.webp?v=23",
            "https://images.news18.com/ibnlive/uploads/2019/07/Honda-Black-Edition.png",
            "http://auto.ndtvimg.com/car-images/big/maruti-suzuki/alto-800/maruti-suzuki-alto-800.webp?v=23",
            "https://images.news18.com/ibnlive/uploads/2019/07/Honda-Black-Edition.png"
    };
    /**
     * Each call reads the font file from the app's assets and builds a new Typeface, with no
     * caching here. The path is relative to the assets folder, so the file must stay under fonts
     * with this exact name.
     */
    public static Typeface getBoldFont(Context context){
        return Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Medium.ttf");
    }
}
