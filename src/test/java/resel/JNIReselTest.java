/*
 * Tests JNIResel card calls by writing through one JNIParameter, p, and reading results into
 * another, back. Most tests go write, then read with GetReselCardAccess, ReselCardGetEvents or
 * ReselVerifyCard, then check fields. The helper written folds that verify-and-compare step into
 * one call.
 */
package resel;

import static org.junit.Assert.*;

import org.junit.Test;

// The stand-in's one card is shared by all tests: each sets what it reads.
public class JNIReselTest
{
	JNIResel resel = new JNIResel();
	JNIParameter p = new JNIParameter();
	JNIParameter back = new JNIParameter();

	// Asserts the call passed and the card now verifies as its kind.
	JNIParameter written(boolean passed, String kind)
	{
		// The && short-circuits, so a failed call skips verification and fails the assertion
		// directly.
		assertTrue(passed && resel.ReselVerifyCard(back));
		// The card's message must name the write method that produced it, e.g. "ReselCardSetLost".
		assertEquals(kind, back.message);
		return back;
	}

	@Test
	public void accessIsWrittenReadBackAndStopped()
	{
		p.roomId = 12;
		p.G3Id = 4;
		assertTrue(resel.ReselCardAccess(p) && resel.GetReselCardAccess(back));
		assertEquals(12, back.roomId);
		assertEquals(4, back.G3Id);
		// Stopping access clears the room, so a read afterwards gives roomId 0.
		assertTrue(resel.ReselCardStopAccess(p) && resel.GetReselCardAccess(back));
		assertEquals(0, back.roomId);
	}

	@Test
	public void addressAndTimeCards()
	{
		p.roomId = 3;
		p.untilYear = 2027;
		assertEquals(3, written(resel.ReselCardSetAddress(p), "ReselCardSetAddress").roomId);
		written(resel.ReselCardSetTime(p), "ReselCardSetTime");
		assertTrue(resel.GetReselCardAccess(back));
		assertEquals(2027, back.untilYear);
	}

	@Test
	public void lostFoundAndListReset()
	{
		p.card_lost_find = new short[] { 1, 2, 3, 4 };
		assertTrue(resel.ReselCardSetLost(p));
		// Changing p's array after the write must not reach the card: the next check still expects
		// 1.
		p.card_lost_find[0] = 9;
		assertEquals(1, written(true, "ReselCardSetLost").card_lost_find[0]);
		assertEquals(9, written(resel.ReselCardSetFind(p), "ReselCardSetFind").card_lost_find[0]);
		assertEquals(0, written(resel.ReselCardResetCardsLostList(p), "ReselCardResetCardsLostList").card_lost_find[0]);
	}

	@Test
	public void groupCards()
	{
		p.groupId = 5;
		assertEquals(5, written(resel.ReselCardAssignGroup(p), "ReselCardAssignGroup").groupId);
		p.groupId = 7;
		assertEquals(7, written(resel.ReselCardNotAssignGroup(p), "ReselCardNotAssignGroup").groupId);
		assertEquals(0, written(resel.ReselCardResetGroups(p), "ReselCardResetGroups").groupId);
	}

	@Test
	public void eventsSetReadAndReset()
	{
		p.events = new short[] { 7, 8 };
		assertTrue(resel.ReselCardSetEvents(p) && resel.ReselCardGetEvents(back));
		assertArrayEquals(p.events, back.events);
		// After the events index is reset, reading events yields null rather than an empty array.
		assertTrue(resel.ReselCardResetEventsIndex(p) && resel.ReselCardGetEvents(back));
		assertNull(back.events);
	}

	@Test
	public void passwordChangedAndWrongKeyRefused()
	{
		p.password = new short[] { 1, 2, 3, 4, 5, 6 };
		assertTrue(resel.ReselCardChangePassword(p));
		// back carries no password, so its address write and password change below are both
		// refused.
		back.roomId = 99;
		assertFalse(resel.ReselCardSetAddress(back));
		assertNotNull(back.message);
		assertFalse(resel.ReselCardChangePassword(back));
		p.old_password = p.password;
		p.password = back.password;
		// The refused write must not have landed, so the card's room is not 99.
		assertNotEquals(99, written(resel.ReselCardChangePassword(p), "ReselCardChangePassword").roomId);
	}
}
