// Stand-in for the vendor's MifareReselDll and its encoder: one simulated card in memory, its password its key.
#include <jni.h>
#include <stdio.h>

#define DATES " startYear startMonth startDay untilYear untilMonth untilDay"
#define SLOT(n) " G" #n "Id startHourG" #n " startMinG" #n " stopHourG" #n " stopMinG" #n
#define GROUPS SLOT(1) SLOT(2) SLOT(3) SLOT(4) SLOT(5) SLOT(6) SLOT(7) SLOT(8) SLOT(9) SLOT(10)
#define ACCESS "hotelId floorId roomId nr_rooms startHour startMin stopHour stopMin" DATES GROUPS

static jobject card;

// Copies the named short, short[] or String fields; arrays are copied, never shared.
static void copy(JNIEnv *e, jobject from, jobject to, const char *names)
{
	static const char *sigs[] = { "S", "[S", "Ljava/lang/String;" };
	jclass k = (*e)->GetObjectClass(e, to);
	char name[32];
	int used;
	for (; sscanf(names, "%31s%n", name, &used) == 1; names += used)
	{
		jfieldID f = NULL;
		int s;
		for (s = 0; s < 3 && !f; s++)
		{
			f = (*e)->GetFieldID(e, k, name, sigs[s]);
			(*e)->ExceptionClear(e);
		}
		if (s == 1)
		{
			(*e)->SetShortField(e, to, f, (*e)->GetShortField(e, from, f));
			continue;
		}
		jobject v = (*e)->GetObjectField(e, from, f);
		if (s == 2 && v)
			v = (*e)->CallObjectMethod(e, v, (*e)->GetMethodID(e, (*e)->GetObjectClass(e, v), "clone", "()Ljava/lang/Object;"));
		(*e)->SetObjectField(e, to, f, v);
	}
}

// True when the caller's key field holds the card's password.
static jboolean keyed(JNIEnv *e, jobject p, const char *key)
{
	jclass k = (*e)->GetObjectClass(e, p), a = (*e)->FindClass(e, "java/util/Arrays");
	jobject given = (*e)->GetObjectField(e, p, (*e)->GetFieldID(e, k, key, "[S"));
	jobject password = (*e)->GetObjectField(e, card, (*e)->GetFieldID(e, k, "password", "[S"));
	return (*e)->CallStaticBooleanMethod(e, a, (*e)->GetStaticMethodID(e, a, "equals", "([S[S)Z"), given, password);
}

static void say(JNIEnv *e, jobject p, const char *text)
{
	jfieldID f = (*e)->GetFieldID(e, (*e)->GetObjectClass(e, p), "message", "Ljava/lang/String;");
	(*e)->SetObjectField(e, p, f, (*e)->NewStringUTF(e, text));
}

// from and to: 'P' the caller's block, 'C' the card, 'N' a new JNIParameter.
static jboolean run(JNIEnv *e, jobject p, const char *kind, const char *key, char from, char to, const char *fields)
{
	jclass k = (*e)->GetObjectClass(e, p);
	jmethodID init = (*e)->GetMethodID(e, k, "<init>", "()V");
	if (!card)
		card = (*e)->NewGlobalRef(e, (*e)->NewObject(e, k, init));
	if (!keyed(e, p, key))
	{
		say(e, p, "wrong card key");
		return JNI_FALSE;
	}
	jobject dst = to == 'P' ? p : card;
	copy(e, from == 'P' ? p : from == 'C' ? card : (*e)->NewObject(e, k, init), dst, fields);
	if (dst == card)
		say(e, card, kind);
	return JNI_TRUE;
}

#define CALL(name, from, to, fields) KEYED(name, "password", from, to, fields)
#define KEYED(name, key, from, to, fields) \
JNIEXPORT jboolean JNICALL Java_resel_JNIResel_##name(JNIEnv *e, jobject self, jobject p) \
{ \
	return run(e, p, #name, key, from, to, fields); \
}

CALL(ReselCardAccess, 'P', 'C', ACCESS)
CALL(GetReselCardAccess, 'C', 'P', ACCESS)
CALL(ReselCardStopAccess, 'N', 'C', ACCESS)
CALL(ReselCardSetAddress, 'P', 'C', "hotelId floorId roomId")
CALL(ReselCardSetTime, 'P', 'C', DATES)
CALL(ReselCardSetLost, 'P', 'C', "card_lost_find")
CALL(ReselCardSetFind, 'P', 'C', "card_lost_find")
KEYED(ReselCardChangePassword, "old_password", 'P', 'C', "password")
CALL(ReselCardSetEvents, 'P', 'C', "number_events events")
CALL(ReselCardAssignGroup, 'P', 'C', "groupId")
CALL(ReselCardNotAssignGroup, 'P', 'C', "groupId")
CALL(ReselCardGetEvents, 'C', 'P', "number_events events")
CALL(ReselVerifyCard, 'C', 'P', "message hotelId floorId roomId card_lost_find groupId")
CALL(ReselCardResetEventsIndex, 'N', 'C', "number_events events")
CALL(ReselCardResetGroups, 'N', 'C', "groupId" GROUPS)
CALL(ReselCardResetCardsLostList, 'N', 'C', "card_lost_find")
