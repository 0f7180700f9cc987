/*
 * Checks TypedParcelCreator, which picks what to read from the int passed to its constructor,
 * against parcels written byte by byte. Each test builds the data with begin and end for sized
 * blocks and with putInt, putLong and putString for fields, then rewinds, reads and compares
 * fields. read also asserts that parsing stopped exactly at the end of the data, so both
 * over-reads and under-reads fail. The cases cover nested objects, unknown ids, strings, Uris,
 * lists, arrays, absent and zero-sized fields, and parcels whose sizes lie.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.games.PlayerEntity;

import app.analytics.AccountDetails;
import app.analytics.ValueEntity;
import app.error.ParcelOverreadException;
import app.flags.FlagSet;
import app.intent.NamedListEntity;
import app.profile.ProfileEntity;
import app.profile.RecordEntity;
import app.raw.RawParcelData;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Parcels are written here by hand in the tagged-field layout: a header int per object and per
 * field (id in the low 16 bits, byte size in the high 16 bits, or 0xFFFF there and the size in the
 * next int), then the value.
 */
@RunWith(RobolectricTestRunner.class)
public class TypedParcelCreatorTest {

    /** Writes a header with the size still open; returns where the value starts. */
    private static int begin(Parcel p, int id) {
        // The high half 0xFFFF says the real size is in the next int, written here as 0 and
        // patched later by end.
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        // start is the byte just after the size slot, and end uses start - 4 to find that slot.
        return p.dataPosition();
    }

    /** Fills in the size of the header written by begin. */
    private static void end(Parcel p, int start) {
        // Back-patches the size. For a string block begun at position 0, start is 8, and if the
        // string ends at 24 the slot at 4 receives 16.
        int now = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(now - start);
        // Restoring the position lets writing continue after the block.
        p.setDataPosition(now);
    }

    private static void putInt(Parcel p, int id, int value) {
        // A fixed-size field puts its size, 4, in the high 16 bits, so no size int follows.
        p.writeInt(4 << 16 | id);
        p.writeInt(value);
    }

    private static void putLong(Parcel p, int id, long value) {
        p.writeInt(8 << 16 | id);
        p.writeLong(value);
    }

    private static void putString(Parcel p, int id, String value) {
        int start = begin(p, id);
        p.writeString(value);
        end(p, start);
    }

    private static Object read(int type, Parcel p) {
        // Rewinds so the creator reads from the first header.
        p.setDataPosition(0);
        Object result = new TypedParcelCreator(type).createFromParcel(p);
        // Any bytes left unread fail here, as does a read past the end.
        assertEquals("reads exactly the object", p.dataSize(), p.dataPosition());
        return result;
    }

    @Test
    public void readsNestedObjectsAndSkipsUnknownIds() {
        Parcel p = Parcel.obtain();
        // 20293 is the header id these tests put on every object, both at top level and nested
        // inside a field.
        int span = begin(p, 20293);
        putLong(p, 1, 10L);
        // Id 9 is not a field of this type. Its size lets the reader skip it, and read's position
        // check shows that it did.
        putString(p, 9, "no such id");
        int field = begin(p, 3);
        // Field 3 wraps a whole nested object in its own sized block.
        int stamp = begin(p, 20293);
        putInt(p, 1, 7);
        putLong(p, 3, 30L);
        end(p, stamp);
        end(p, field);
        // Field 2 arrives after the nested block, which shows ids need not come in order.
        putLong(p, 2, 20L);
        end(p, span);

        SpanEntity entity = (SpanEntity) read(7, p);
        assertEquals(10L, entity.long1);
        assertEquals(20L, entity.long2);
        assertEquals(7, entity.stampEntity3.int1);
        // Fields the nested object never received, such as 2 here and stampEntity4 at the top,
        // keep 0 or null.
        assertEquals(0L, entity.stampEntity3.long2);
        assertEquals(30L, entity.stampEntity3.long3);
        assertNull(entity.stampEntity4);
    }

    @Test
    public void readsStringsUrisAndTheNestedBundleOfAPlayer() {
        Parcel p = Parcel.obtain();
        int player = begin(p, 20293);
        putString(p, 1, "player-1");
        int field = begin(p, 3);
        // Field 3 holds a Uri written with Uri.writeToParcel, and it reads back equal.
        Uri.writeToParcel(p, Uri.parse("content://icon/1"));
        end(p, field);
        putInt(p, 6, 5);
        field = begin(p, 15);
        int bundle = begin(p, 20293);
        putString(p, 2, "title");
        putLong(p, 3, 9L);
        end(p, bundle);
        end(p, field);
        // An int field holding 1 reads as true for a boolean.
        putInt(p, 18, 1);
        end(p, player);

        PlayerEntity entity = (PlayerEntity) read(0, p);
        assertEquals("player-1", entity.string1);
        // string2, flag19 and spanEntity were never written and stay null or false.
        assertNull(entity.string2);
        assertEquals(Uri.parse("content://icon/1"), entity.uri3);
        assertEquals(5, entity.int6);
        assertNull(entity.uriBundle.string1);
        assertEquals("title", entity.uriBundle.string2);
        assertEquals(9L, entity.uriBundle.long3);
        assertTrue(entity.flag18);
        assertFalse(entity.flag19);
        assertNull(entity.spanEntity);
    }

    @Test
    public void readsListsArraysAndRecordsWhichIdsWereRead() {
        Parcel p = Parcel.obtain();
        int profile = begin(p, 20293);
        putInt(p, 1, 3);
        // Id 10 is unknown to this type, so it is skipped and left out of present, which lists
        // only the ids read: 1 and 22.
        putInt(p, 10, 99);
        int field = begin(p, 22);
        // The list block holds two ints followed by one nested record, and the record keeps its
        // own present set of ids 2 and 7.
        p.writeInt(1);
        p.writeInt(1);
        int record = begin(p, 20293);
        putString(p, 2, "r");
        putInt(p, 7, 1);
        end(p, record);
        end(p, field);
        end(p, profile);

        ProfileEntity entity = (ProfileEntity) read(11, p);
        assertEquals(new HashSet<>(Arrays.asList(1, 22)), entity.present);
        assertEquals(3, entity.int1);
        assertNull(entity.string2);
        RecordEntity first = entity.list22.get(0);
        assertEquals(new HashSet<>(Arrays.asList(2, 7)), first.present);
        assertEquals("r", first.string2);
        assertTrue(first.flag7);

        p = Parcel.obtain();
        int named = begin(p, 20293);
        field = begin(p, 1);
        p.writeStringList(Arrays.asList("a", "b"));
        end(p, field);
        putString(p, 2, "name");
        end(p, named);
        // Type -1 reads a string list from field 1 and a string from field 2.
        NamedListEntity list = (NamedListEntity) read(-1, p);
        assertEquals(Arrays.asList("a", "b"), list.list1);
        assertEquals("name", list.string2);

        p = Parcel.obtain();
        int flags = begin(p, 20293);
        field = begin(p, 4);
        // A boolean array field. flags5 was never written and stays null.
        p.writeBooleanArray(new boolean[] {true, false});
        end(p, field);
        end(p, flags);
        FlagSet set = (FlagSet) read(5, p);
        assertArrayEquals(new boolean[] {true, false}, set.flags4);
        assertNull(set.flags5);

        p = Parcel.obtain();
        // Type 4 has no headers at all: the parcel is one byte array, read as is.
        p.writeByteArray(new byte[] {1, 2, 3});
        assertArrayEquals(new byte[] {1, 2, 3}, ((RawParcelData) read(4, p)).data);
    }

    @Test
    public void absentFieldsKeepTheirDefaultsAndZeroSizedBoxesAreNull() {
        Parcel p = Parcel.obtain();
        int account = begin(p, 20293);
        putString(p, 2, "acct");
        // A bare header for id 21 with size 0, so the boxed flag21 stays null instead of reading a
        // value.
        p.writeInt(21);
        end(p, account);
        AccountDetails details = (AccountDetails) read(24, p);
        assertEquals("acct", details.string2);
        assertNull(details.flag21);
        // Fields the parcel lacks keep the defaults the type gives them, as asserted below.
        assertTrue(details.flag9);
        assertTrue(details.flag16);
        assertEquals(100, details.int30);
        assertEquals(Integer.MIN_VALUE, details.long11);
        assertEquals("", details.string25);
        assertNull(details.list23);

        p = Parcel.obtain();
        int value = begin(p, 20293);
        putLong(p, 4, 42L);
        // Id 5 also arrives with size 0 and reads as null, while the 8-byte double field 8 reads
        // normally.
        p.writeInt(5);
        p.writeInt(8 << 16 | 8);
        p.writeDouble(1.5);
        end(p, value);
        ValueEntity entity = (ValueEntity) read(25, p);
        assertEquals(Long.valueOf(42L), entity.long4);
        assertNull(entity.float5);
        assertEquals(Double.valueOf(1.5), entity.double8);
    }

    @Test
    public void shortOrOverrunParcelsThrowTheOverreadError() {
        // The object claims 100 bytes but only 4 follow.
        Parcel p = Parcel.obtain();
        // The header claims 100 bytes, more than the parcel holds, so reading to the claimed end
        // overruns.
        p.writeInt(0xFFFF0000 | 20293);
        p.writeInt(100);
        putInt(p, 1, 7);
        assertThrows(ParcelOverreadException.class, () -> read(6, p));

        // The object ends after the field header, so the int value reads past its end; both
        // end checks (the shared one and the inline one of the id-recording types) catch it.
        for (int type : new int[] {6, 9}) {
            Parcel q = Parcel.obtain();
            q.writeInt(4 << 16 | 20293);
            putInt(q, 1, 7);
            q.setDataPosition(0);
            assertThrows(ParcelOverreadException.class, () -> new TypedParcelCreator(type).createFromParcel(q));
        }

        // An int field must carry exactly 4 bytes.
        Parcel r = Parcel.obtain();
        // Field 1 of type 6 is written here as an 8-byte long.
        int stamp = begin(r, 20293);
        putLong(r, 1, 7L);
        end(r, stamp);
        assertThrows(ParcelOverreadException.class, () -> read(6, r));
    }

    @Test
    public void newArrayMatchesTheTypeEachCreatorReads() {
        // The no-argument creator makes PlayerEntity arrays, the same type that type 0 reads.
        assertTrue(new TypedParcelCreator().newArray(1) instanceof PlayerEntity[]);
        assertTrue(new TypedParcelCreator(5).newArray(2) instanceof FlagSet[]);
        assertTrue(new TypedParcelCreator(-1).newArray(0) instanceof NamedListEntity[]);
        // newArray gives the requested length, checked here for type 29.
        assertEquals(3, new TypedParcelCreator(29).newArray(3).length);
    }
}
