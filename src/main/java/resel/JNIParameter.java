/*
 * Mutable holder of short-valued card data (address, passwords, date ranges, ten group time
 * windows, events and card codes) that JNIResel's native methods each take as their single
 * argument. The constructor allocates the fixed-size arrays and presets passwords and group fields
 * to 0xff. All other fields keep Java defaults: zeros, with message and events null.
 */
package resel;

public class JNIParameter {
public String message;
public short hotelId;
public short floorId;
public short roomId;
/**
 * Length is fixed at six here; the constructor fills every slot with 0xff.
 */
public short password[] = new short[6];
public short startYear, startMonth, startDay;
public short untilYear, untilMonth, untilDay;
public short startHour, startMin, stopHour, stopMin;
public short G1Id, startHourG1, startMinG1, stopHourG1, stopMinG1;
public short G2Id, startHourG2, startMinG2, stopHourG2, stopMinG2;	
public short G3Id, startHourG3, startMinG3, stopHourG3, stopMinG3;
public short G4Id, startHourG4, startMinG4, stopHourG4, stopMinG4;	
public short G5Id, startHourG5, startMinG5, stopHourG5, stopMinG5;	
public short G6Id, startHourG6, startMinG6, stopHourG6, stopMinG6;	
public short G7Id, startHourG7, startMinG7, stopHourG7, stopMinG7;	
public short G8Id, startHourG8, startMinG8, stopHourG8, stopMinG8;
public short G9Id, startHourG9, startMinG9, stopHourG9, stopMinG9;
public short G10Id, startHourG10, startMinG10, stopHourG10, stopMinG10;
public short year,month,day,hour,minute;
/**
 * Allocated with length four in the constructor.
 */
public short card_lost_find[];
public short nr_rooms;
public short old_password[];
public short number_events;
/**
 * Never allocated here, so it stays null until assigned.
 */
public short events[];
public short groupId;
public short card[];
public short cod0,cod1,cod2,cod3;

public JNIParameter()
{
	card = new short[4];
	card_lost_find = new short[4];
	password[0]=0xff;
	password[1]=0xff;
	password[2]=0xff;
	password[3]=0xff;
	password[4]=0xff;
	password[5]=0xff;
	// Sized like password, with the same six 0xff entries.
	old_password = new short[6];
	old_password[0]=0xff;
	old_password[1]=0xff;
	old_password[2]=0xff;
	old_password[3]=0xff;
	old_password[4]=0xff;
	old_password[5]=0xff;
	// The chained assignment gives each group's id and four time fields one value.
	startHourG1 = startMinG1 = stopHourG1 = stopMinG1 = G1Id = (short)0xff;
	startHourG2 = startMinG2 = stopHourG2 = stopMinG2 = G2Id = (short)0xff;
	startHourG3 = startMinG3 = stopHourG3 = stopMinG3 = G3Id = (short)0xff;
	startHourG4 = startMinG4 = stopHourG4 = stopMinG4 = G4Id = (short)0xff;
	startHourG5 = startMinG5 = stopHourG5 = stopMinG5 = G5Id = (short)0xff;
	startHourG6 = startMinG6 = stopHourG6 = stopMinG6 = G6Id = (short)0xff;
	startHourG7 = startMinG7 = stopHourG7 = stopMinG7 = G7Id = (short)0xff;
	startHourG8 = startMinG8 = stopHourG8 = stopMinG8 = G8Id = (short)0xff;
	startHourG9 = startMinG9 = stopHourG9 = stopMinG9 = G9Id = (short)0xff;
	startHourG10 = startMinG10 = stopHourG10 = stopMinG10 = G10Id = (short)0xff;
}
}
