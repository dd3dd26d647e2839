package resel;

/**
 * JNI links each native method by package, class and method name, so renaming any of these needs a
 * matching symbol in the library.
 */
public class JNIResel
{
/**
 * This runs once, when the class is initialized. If the library cannot be found, the first use of
 * JNIResel fails with UnsatisfiedLinkError.
 */
static
{
 System.loadLibrary("MifareReselDll");
}

//Card access
public native boolean ReselCardAccess(JNIParameter param);
//card get access
public native boolean GetReselCardAccess(JNIParameter param);
//card stop access
public native boolean ReselCardStopAccess(JNIParameter param);
//card set address : hotel_id , floor_id and room_id
public native boolean ReselCardSetAddress(JNIParameter param);
//card set startYear, StartMonth, StartDay, until_year, until_month, until_day
public native boolean ReselCardSetTime(JNIParameter param);
//card lost
public native boolean ReselCardSetLost(JNIParameter param);
//card find
public native boolean ReselCardSetFind(JNIParameter param);
//card change password
public native boolean ReselCardChangePassword(JNIParameter param);
//card set events
public native boolean ReselCardSetEvents(JNIParameter param);
//card assign group
public native boolean ReselCardAssignGroup(JNIParameter param);
//card remove group 
public native boolean ReselCardNotAssignGroup(JNIParameter param);
//card get events
public native boolean ReselCardGetEvents(JNIParameter param);
//verify card
public native boolean ReselVerifyCard(JNIParameter param);
//card events reset index
public native boolean ReselCardResetEventsIndex(JNIParameter param);
//card reset assigned groups 
public native boolean ReselCardResetGroups(JNIParameter param);
//card reset lost cards list
public native boolean ReselCardResetCardsLostList(JNIParameter param);
}
