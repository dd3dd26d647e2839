import resel.*;

// Writes a guest card for HOTEL FLOOR ROOM, reads it back and verifies it.
public class EncodeCard
{
	public static void main(String[] args)
	{
		JNIResel resel = new JNIResel();
		JNIParameter guest = new JNIParameter(), back = new JNIParameter();
		guest.hotelId = Short.parseShort(args[0]);
		guest.floorId = Short.parseShort(args[1]);
		guest.roomId = Short.parseShort(args[2]);
		System.out.println("written " + resel.ReselCardAccess(guest) + ", read " + resel.GetReselCardAccess(back));
		System.out.println("hotel " + back.hotelId + ", floor " + back.floorId + ", room " + back.roomId);
		resel.ReselVerifyCard(back);
		System.out.println("card: " + back.message);
	}
}
