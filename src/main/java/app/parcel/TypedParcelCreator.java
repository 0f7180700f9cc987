/*
 * Rebuilds parcelable value objects from an Android Parcel, with the target class fixed by the
 * integer chosen when the creator is built. Both newArray and createFromParcel switch on that same
 * number and map each value to the same class, so one instance acts as the creator for exactly one
 * class. Most branches read a framed block: ParcelReader.readHeader gives the end position, a loop
 * reads one header int per field, dispatches on its low 16 bits and hands the header to a typed
 * ParcelReader read, and unrecognised ids are skipped. Some branches nest other classes by reading
 * a field through that class's CREATOR, and branches 9 to 18 also record which field ids were
 * present.
 */
package app.parcel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.DowngradeableSafeParcel;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.internal.GamesDowngradeableSafeParcel;
import com.google.android.gms.plus.internal.PlusCommonExtras;

import app.analytics.AccountDetails;
import app.analytics.BundleHolder;
import app.analytics.BundleWrapper;
import app.analytics.ContractEntity;
import app.analytics.TimedEntity;
import app.analytics.TimedValue;
import app.analytics.ValueEntity;
import app.binder.BinderBundle;
import app.error.ParcelOverreadException;
import app.extras.ExtrasEntity;
import app.flags.FlagSet;
import app.intent.IntentEntity;
import app.intent.NamedListEntity;
import app.marker.EmptyEntity;
import app.media.UriBundle;
import app.player.PlayerSummary;
import app.profile.CountsEntity;
import app.profile.FlagIntSet;
import app.profile.IdIntEntity;
import app.profile.LabelIntEntity;
import app.profile.PairEntity;
import app.profile.ProfileEntity;
import app.profile.RecordEntity;
import app.profile.TextIntSet;
import app.profile.TextSetEntity;
import app.profile.TripleIntEntity;
import app.puzzle.CellRegistry;
import app.raw.RawParcelData;
import app.reader.ParcelReader;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Implements the raw Parcelable.Creator rather than a generic one, so both methods return plain
 * Object and Object[]; callers must cast to the class that matches the chosen type. No state other
 * than the final type field is kept, so a single instance can be reused for any number of parcels.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both switches. Values 0 to 28 have their own case; every other value,
     * negative ones included, falls to the default branch, which builds NamedListEntity.
     */
    public final int type;

    /**
     * Equivalent to passing 0, so a creator built this way reads and allocates PlayerEntity.
     */
    public TypedParcelCreator() {
        this.type = 0;
    }

    /**
     * No range check is made here; an out-of-range number is not rejected but quietly selects the
     * default NamedListEntity branch in both methods.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Allocates an array whose element class matches what createFromParcel returns for the same
     * type, so arrays filled from a parcel hold the right runtime class. A size of 0 gives an
     * empty array, and a negative size makes the array creation throw NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Case by case, each number here names the same class as the matching case in
        // createFromParcel; a new type must be added to both switches at the same number or the
        // array and element classes will disagree.
        switch (this.type) {
            case 0:
                return new PlayerEntity[size];
            case 1:
                return new PlayerSummary[size];
            case 2:
                return new UriBundle[size];
            case 3:
                return new BinderBundle[size];
            case 4:
                return new RawParcelData[size];
            case 5:
                return new FlagSet[size];
            case 6:
                return new StampEntity[size];
            case 7:
                return new SpanEntity[size];
            case 8:
                return new EmptyEntity[size];
            case 9:
                return new FlagIntSet[size];
            case 10:
                return new TextIntSet[size];
            case 11:
                return new ProfileEntity[size];
            case 12:
                return new CountsEntity[size];
            case 13:
                return new PairEntity[size];
            case 14:
                return new TripleIntEntity[size];
            case 15:
                return new LabelIntEntity[size];
            case 16:
                return new IdIntEntity[size];
            case 17:
                return new TextSetEntity[size];
            case 18:
                return new RecordEntity[size];
            case 19:
                return new ContractEntity[size];
            case 20:
                return new BundleHolder[size];
            case 21:
                return new BundleWrapper[size];
            case 22:
                return new TimedEntity[size];
            case 23:
                return new TimedValue[size];
            case 24:
                return new AccountDetails[size];
            case 25:
                return new ValueEntity[size];
            case 26:
                return new PlusCommonExtras[size];
            case 27:
                return new ExtrasEntity[size];
            case 28:
                return new IntentEntity[size];
            // Pairs with the default branch of createFromParcel, which also builds
            // NamedListEntity, so both methods agree for any unlisted type value.
            default:
                return new NamedListEntity[size];
        }
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position after it.
     * Every framed branch starts its locals at fixed defaults, so a field missing from the parcel
     * reaches the constructor as that default, and a field sent twice keeps only its last value
     * because each read simply overwrites the local.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The branch depends only on the type field, never on parcel content; the parcel must
        // therefore have been written for the class this creator was built for, or the field ids
        // will be read against the wrong layout.
        switch (this.type) {
            case 0: {
                Parcelable.Creator<PlayerEntity> playerCreator = PlayerEntity.CREATOR;
                // Acquires and releases the shared downgrade lock before reading.
                synchronized (DowngradeableSafeParcel.s) {
                }
                int gamesValue = GamesDowngradeableSafeParcel.t;
                DowngradeableSafeParcel.s0();
                // The returned value is the absolute data position where this object's block ends;
                // the loop below keeps reading fields until the parcel position reaches it.
                int end = ParcelReader.readHeader(parcel);
                // These are the values passed to the constructor for any field the parcel does not
                // carry: null for objects, 0 for numbers and false for booleans. If the block is
                // empty, the loop never runs and the object is built entirely from them.
                String string1 = null;
                String string2 = null;
                Uri uri3 = null;
                Uri uri4 = null;
                long long5 = 0;
                int int6 = 0;
                long long7 = 0;
                String string8 = null;
                String string9 = null;
                String string14 = null;
                UriBundle uriBundle = null;
                SpanEntity spanEntity = null;
                boolean flag18 = false;
                boolean flag19 = false;
                String string20 = null;
                String string21 = null;
                Uri uri22 = null;
                String string23 = null;
                Uri uri24 = null;
                String string25 = null;
                int int26 = 0;
                long long27 = 0;
                boolean flag28 = false;
                // Fields may arrive in any order, because each pass picks its target by id rather
                // than by position in the block.
                while (parcel.dataPosition() < end) {
                    // Each field begins with one int header; the whole int is passed to the
                    // ParcelReader call so it can read that field's payload, which moves the
                    // position past it.
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as an unsigned field id, so for
                    // example a header of 0x00040005 selects case 5 whatever the upper half holds.
                    switch ((char) header) {
                        case 1:
                            string1 = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            string2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            uri3 = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 4:
                            uri4 = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            long5 = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            int6 = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            long7 = ParcelReader.readLong(parcel, header);
                            break;
                        // The char literals are just numeric ids: '\b' is 8 and '\t' is 9, the
                        // same as writing those numbers.
                        case '\b':
                            string8 = ParcelReader.readString(parcel, header);
                            break;
                        case '\t':
                            string9 = ParcelReader.readString(parcel, header);
                            break;
                        case 14:
                            string14 = ParcelReader.readString(parcel, header);
                            break;
                        case 15:
                            uriBundle = (UriBundle) ParcelReader.readParcelable(parcel, header, UriBundle.CREATOR);
                            break;
                        case 16:
                            spanEntity = (SpanEntity) ParcelReader.readParcelable(parcel, header, SpanEntity.CREATOR);
                            break;
                        case 18:
                            flag18 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            flag19 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 20:
                            string20 = ParcelReader.readString(parcel, header);
                            break;
                        case 21:
                            string21 = ParcelReader.readString(parcel, header);
                            break;
                        case 22:
                            uri22 = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 23:
                            string23 = ParcelReader.readString(parcel, header);
                            break;
                        case 24:
                            uri24 = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 25:
                            string25 = ParcelReader.readString(parcel, header);
                            break;
                        case 26:
                            int26 = ParcelReader.readInt(parcel, header);
                            break;
                        case 27:
                            long27 = ParcelReader.readLong(parcel, header);
                            break;
                        case 28:
                            flag28 = ParcelReader.readBoolean(parcel, header);
                            break;
                        // Ids without a case here, such as 10 to 13 and 17, are passed over with
                        // skipField so the next header is read from the right place instead of
                        // from inside an unknown payload.
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                // Runs after the loop has reached or passed end; whatever further check the reader
                // makes on the final position is left to that call.
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments are passed in field-id order, so the constructor's parameter list must
                // keep that order when fields are added or removed.
                return new PlayerEntity(string1, string2, uri3, uri4, long5, int6, long7, string8, string9, string14, uriBundle, spanEntity, flag18, flag19, string20, string21, uri22, string23, uri24, string25, int26, long27, flag28);
            }
            // Reads field ids 1 to 16 with no gaps; anything else is skipped.
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                String string1 = null;
                int int2 = 0;
                String string3 = null;
                String string4 = null;
                Uri uri5 = null;
                String string6 = null;
                Uri uri7 = null;
                String string8 = null;
                int int9 = 0;
                String string10 = null;
                PlayerEntity playerEntity = null;
                int int12 = 0;
                int int13 = 0;
                String string14 = null;
                long long15 = 0;
                long long16 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            string1 = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            int2 = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            string3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            string4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            uri5 = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            string6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            uri7 = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case '\b':
                            string8 = ParcelReader.readString(parcel, header);
                            break;
                        case '\t':
                            int9 = ParcelReader.readInt(parcel, header);
                            break;
                        case '\n':
                            string10 = ParcelReader.readString(parcel, header);
                            break;
                        case 11:
                            // Field 11 holds a full nested PlayerEntity read through its own
                            // CREATOR, so its block is framed and read inside this one before this
                            // loop continues.
                            playerEntity = (PlayerEntity) ParcelReader.readParcelable(parcel, header, PlayerEntity.CREATOR);
                            break;
                        case '\f':
                            int12 = ParcelReader.readInt(parcel, header);
                            break;
                        case '\r':
                            int13 = ParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            string14 = ParcelReader.readString(parcel, header);
                            break;
                        case 15:
                            long15 = ParcelReader.readLong(parcel, header);
                            break;
                        case 16:
                            long16 = ParcelReader.readLong(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // As in the branch above, arguments follow field-id order, one per handled id.
                return new PlayerSummary(string1, int2, string3, string4, uri5, string6, uri7, string8, int9, string10, playerEntity, int12, int13, string14, long15, long16);
            }
            // The long for field 3 is declared first but still passed third; declaration order has
            // no effect on the result.
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                long long3 = 0;
                String string1 = null;
                String string2 = null;
                Uri uri4 = null;
                Uri uri5 = null;
                Uri uri6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            string1 = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            string2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            long3 = ParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            uri4 = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            uri5 = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            uri6 = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The three Uri fields 4, 5 and 6 are each optional and stay null when not sent.
                return new UriBundle(string1, string2, long3, uri4, uri5, uri6);
            }
            // Only two ids matter here: 1 is a Bundle and 2 is an IBinder; the middle branch sends
            // every other id to skipField, so the final else only ever sees id 2.
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                Bundle bundle = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // The if/else chain is the same dispatch as a switch; its order matters only
                    // in that any id other than 1 and 2 must reach skipField.
                    if (fieldId == 1) {
                        bundle = ParcelReader.readBundle(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        iBinder = ParcelReader.readBinder(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BinderBundle(bundle, iBinder);
            }
            // This class takes the parcel itself, with no header or end position read here, so how
            // many bytes it consumes depends entirely on its own constructor.
            case 4:
                return new RawParcelData(parcel);
            // Fields 1 to 3 are single booleans defaulting to false, and fields 4 and 5 are
            // boolean arrays that stay null when not sent.
            case 5: {
                int end = ParcelReader.readHeader(parcel);
                boolean flag1 = false;
                boolean flag2 = false;
                boolean flag3 = false;
                boolean[] flags4 = null;
                boolean[] flags5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        flag1 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 2) {
                        flag2 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        flag3 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 4) {
                        flags4 = ParcelReader.readBooleanArray(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        flags5 = ParcelReader.readBooleanArray(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FlagSet(flag1, flag2, flag3, flags4, flags5);
            }
            // Reads an int at id 1 and two longs at ids 2 and 3, each defaulting to 0.
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                long long2 = 0;
                long long3 = 0;
                int int1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int1 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        long2 = ParcelReader.readLong(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        long3 = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StampEntity(int1, long2, long3);
            }
            // Fields 3 and 4 are nested objects read through StampEntity.CREATOR, so each consumes
            // a whole framed block of its own; absent ones reach the constructor as null.
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                StampEntity stampEntity3 = null;
                StampEntity stampEntity4 = null;
                long long1 = 0;
                long long2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        long1 = ParcelReader.readLong(parcel, header);
                    } else if (fieldId == 2) {
                        long2 = ParcelReader.readLong(parcel, header);
                    } else if (fieldId == 3) {
                        // The nested read runs to that object's own end position, after which this
                        // loop resumes at the next header of the outer block.
                        stampEntity3 = (StampEntity) ParcelReader.readParcelable(parcel, header, StampEntity.CREATOR);
                    } else if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        stampEntity4 = (StampEntity) ParcelReader.readParcelable(parcel, header, StampEntity.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SpanEntity(long1, long2, stampEntity3, stampEntity4);
            }
            // Every field is skipped, so whatever the block contains, only the framing is consumed
            // and a fresh EmptyEntity is returned.
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    ParcelReader.skipField(parcel, parcel.readInt());
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new EmptyEntity();
            }
            // Starting here and through branch 18, each handled id is also added to a set, so the
            // built object can tell a field that was sent with a default-looking value, such as 0
            // or false, from one that was never sent.
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                // Raw HashSet holding boxed Integer ids; adding an id twice has no effect, so a
                // repeated field still appears once.
                HashSet hashSet = new HashSet();
                boolean flag2 = false;
                String string3 = null;
                int int1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int1 = ParcelReader.readInt(parcel, header);
                        // The id is recorded only after its value has been read, so a failing read
                        // leaves the set without it.
                        hashSet.add(1);
                    } else if (fieldId == 2) {
                        flag2 = ParcelReader.readBoolean(parcel, header);
                        hashSet.add(2);
                    } else if (fieldId == 3) {
                        string3 = ParcelReader.readString(parcel, header);
                        hashSet.add(3);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }
                // The loop only stops once the position is at or past end, so any mismatch here
                // means the last field ran beyond the block; for example with end at 40 and a
                // final field leaving the position at 44, the exception is thrown.
                if (parcel.dataPosition() == end) {
                    return new FlagIntSet(hashSet, int1, flag2, string3);
                }
                // These branches make their own end check instead of calling ensureAtEnd, and
                // throw ParcelOverreadException with a message built from the text and the end
                // value, carrying the parcel.
                throw new ParcelOverreadException(CellRegistry.concat(37, "Overread allowed size end=", end), parcel);
            }
            // Ids 1, 3, 4, 5 and 6 are recognised; id 2 has no branch and goes to skipField
            // without being recorded in the set.
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                HashSet hashSet = new HashSet();
                int int1 = 0;
                int int6 = 0;
                String string4 = null;
                String string5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int1 = ParcelReader.readInt(parcel, header);
                        hashSet.add(1);
                    } else if (fieldId == 3) {
                        // Field 3 is read but its value is not kept.
                        ParcelReader.readInt(parcel, header);
                        hashSet.add(3);
                    } else if (fieldId == 4) {
                        string4 = ParcelReader.readString(parcel, header);
                        hashSet.add(4);
                    } else if (fieldId == 5) {
                        string5 = ParcelReader.readString(parcel, header);
                        hashSet.add(5);
                    } else if (fieldId == 6) {
                        int6 = ParcelReader.readInt(parcel, header);
                        hashSet.add(6);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }
                if (parcel.dataPosition() == end) {
                    // Arguments are not in id order: after the set come field 1, then field 5,
                    // field 6 and finally field 4, so the constructor's parameters must match this
                    // order, not the wire order.
                    return new TextIntSet(hashSet, int1, string5, int6, string4);
                }
                throw new ParcelOverreadException(CellRegistry.concat(37, "Overread allowed size end=", end), parcel);
            }
            // The largest recorded branch: every handled id both sets its local and is added to
            // the set, while ids 10, 11, 13 and 17 are skipped and not recorded.
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                HashSet hashSet = new HashSet();
                int int1 = 0;
                String string2 = null;
                CountsEntity countsEntity = null;
                String string4 = null;
                String string5 = null;
                int int6 = 0;
                PairEntity pairEntity = null;
                String string8 = null;
                String string9 = null;
                int int12 = 0;
                String string14 = null;
                IdIntEntity idIntEntity = null;
                boolean flag16 = false;
                String string18 = null;
                TextSetEntity textSetEntity = null;
                String string20 = null;
                int int21 = 0;
                ArrayList list22 = null;
                ArrayList list23 = null;
                int int24 = 0;
                int int25 = 0;
                String string26 = null;
                String string27 = null;
                ArrayList list28 = null;
                boolean flag29 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Cases use break so control leaves the switch and returns to the loop test;
                    // each case must both read and record, or the set and values fall out of step.
                    switch ((char) header) {
                        case 1:
                            int1 = ParcelReader.readInt(parcel, header);
                            hashSet.add(1);
                            break;
                        case 2:
                            string2 = ParcelReader.readString(parcel, header);
                            hashSet.add(2);
                            break;
                        case 3:
                            countsEntity = (CountsEntity) ParcelReader.readParcelable(parcel, header, CountsEntity.CREATOR);
                            hashSet.add(3);
                            break;
                        case 4:
                            string4 = ParcelReader.readString(parcel, header);
                            hashSet.add(4);
                            break;
                        case 5:
                            string5 = ParcelReader.readString(parcel, header);
                            hashSet.add(5);
                            break;
                        case 6:
                            int6 = ParcelReader.readInt(parcel, header);
                            hashSet.add(6);
                            break;
                        case 7:
                            pairEntity = (PairEntity) ParcelReader.readParcelable(parcel, header, PairEntity.CREATOR);
                            hashSet.add(7);
                            break;
                        case '\b':
                            string8 = ParcelReader.readString(parcel, header);
                            hashSet.add(8);
                            break;
                        case '\t':
                            string9 = ParcelReader.readString(parcel, header);
                            hashSet.add(9);
                            break;
                        case '\f':
                            int12 = ParcelReader.readInt(parcel, header);
                            hashSet.add(12);
                            break;
                        case 14:
                            string14 = ParcelReader.readString(parcel, header);
                            hashSet.add(14);
                            break;
                        case 15:
                            idIntEntity = (IdIntEntity) ParcelReader.readParcelable(parcel, header, IdIntEntity.CREATOR);
                            hashSet.add(15);
                            break;
                        case 16:
                            flag16 = ParcelReader.readBoolean(parcel, header);
                            hashSet.add(16);
                            break;
                        case 18:
                            string18 = ParcelReader.readString(parcel, header);
                            hashSet.add(18);
                            break;
                        case 19:
                            textSetEntity = (TextSetEntity) ParcelReader.readParcelable(parcel, header, TextSetEntity.CREATOR);
                            hashSet.add(19);
                            break;
                        case 20:
                            string20 = ParcelReader.readString(parcel, header);
                            hashSet.add(20);
                            break;
                        case 21:
                            int21 = ParcelReader.readInt(parcel, header);
                            hashSet.add(21);
                            break;
                        case 22:
                            // Fields 22, 23 and 28 are lists whose elements are each rebuilt
                            // through the given CREATOR; an absent list stays null rather than
                            // empty.
                            list22 = ParcelReader.readTypedList(parcel, header, RecordEntity.CREATOR);
                            hashSet.add(22);
                            break;
                        case 23:
                            list23 = ParcelReader.readTypedList(parcel, header, FlagIntSet.CREATOR);
                            hashSet.add(23);
                            break;
                        case 24:
                            int24 = ParcelReader.readInt(parcel, header);
                            hashSet.add(24);
                            break;
                        case 25:
                            int25 = ParcelReader.readInt(parcel, header);
                            hashSet.add(25);
                            break;
                        case 26:
                            string26 = ParcelReader.readString(parcel, header);
                            hashSet.add(26);
                            break;
                        case 27:
                            string27 = ParcelReader.readString(parcel, header);
                            hashSet.add(27);
                            break;
                        case 28:
                            list28 = ParcelReader.readTypedList(parcel, header, TextIntSet.CREATOR);
                            hashSet.add(28);
                            break;
                        case 29:
                            flag29 = ParcelReader.readBoolean(parcel, header);
                            hashSet.add(29);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                if (parcel.dataPosition() == end) {
                    return new ProfileEntity(hashSet, int1, string2, countsEntity, string4, string5, int6, pairEntity, string8, string9, int12, string14, idIntEntity, flag16, string18, textSetEntity, string20, int21, list22, list23, int24, int25, string26, string27, list28, flag29);
                }
                throw new ParcelOverreadException(CellRegistry.concat(37, "Overread allowed size end=", end), parcel);
            }
            // Three ints at ids 1 to 3, each recorded when present, with the same overread check
            // as the other recorded branches.
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                HashSet hashSet = new HashSet();
                int int1 = 0;
                int int2 = 0;
                int int3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int1 = ParcelReader.readInt(parcel, header);
                        hashSet.add(1);
                    } else if (fieldId == 2) {
                        int2 = ParcelReader.readInt(parcel, header);
                        hashSet.add(2);
                    } else if (fieldId == 3) {
                        int3 = ParcelReader.readInt(parcel, header);
                        hashSet.add(3);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }
                if (parcel.dataPosition() == end) {
                    return new CountsEntity(hashSet, int1, int2, int3);
                }
                throw new ParcelOverreadException(CellRegistry.concat(37, "Overread allowed size end=", end), parcel);
            }
            // Fields 2 and 3 are nested objects read through their own creators, so a missing one
            // reaches the constructor as null while still being absent from the set.
            case 13: {
                int end = ParcelReader.readHeader(parcel);
                HashSet hashSet = new HashSet();
                int int1 = 0;
                TripleIntEntity tripleIntEntity = null;
                LabelIntEntity labelIntEntity = null;
                int int4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int1 = ParcelReader.readInt(parcel, header);
                        hashSet.add(1);
                    } else if (fieldId == 2) {
                        tripleIntEntity = (TripleIntEntity) ParcelReader.readParcelable(parcel, header, TripleIntEntity.CREATOR);
                        hashSet.add(2);
                    } else if (fieldId == 3) {
                        labelIntEntity = (LabelIntEntity) ParcelReader.readParcelable(parcel, header, LabelIntEntity.CREATOR);
                        hashSet.add(3);
                    } else if (fieldId == 4) {
                        int4 = ParcelReader.readInt(parcel, header);
                        hashSet.add(4);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }
                if (parcel.dataPosition() == end) {
                    return new PairEntity(hashSet, int1, tripleIntEntity, labelIntEntity, int4);
                }
                throw new ParcelOverreadException(CellRegistry.concat(37, "Overread allowed size end=", end), parcel);
            }
            // Same layout as the branch for type 12, three recorded ints at ids 1 to 3, but it
            // builds TripleIntEntity.
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                HashSet hashSet = new HashSet();
                int int1 = 0;
                int int2 = 0;
                int int3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int1 = ParcelReader.readInt(parcel, header);
                        hashSet.add(1);
                    } else if (fieldId == 2) {
                        int2 = ParcelReader.readInt(parcel, header);
                        hashSet.add(2);
                    } else if (fieldId == 3) {
                        int3 = ParcelReader.readInt(parcel, header);
                        hashSet.add(3);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }
                if (parcel.dataPosition() == end) {
                    return new TripleIntEntity(hashSet, int1, int2, int3);
                }
                throw new ParcelOverreadException(CellRegistry.concat(37, "Overread allowed size end=", end), parcel);
            }
            // Field 2 is declared last but is still passed second; only the constructor call fixes
            // the argument order.
            case 15: {
                int end = ParcelReader.readHeader(parcel);
                HashSet hashSet = new HashSet();
                int int1 = 0;
                int int4 = 0;
                String string3 = null;
                int int2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int1 = ParcelReader.readInt(parcel, header);
                        hashSet.add(1);
                    } else if (fieldId == 2) {
                        int2 = ParcelReader.readInt(parcel, header);
                        hashSet.add(2);
                    } else if (fieldId == 3) {
                        string3 = ParcelReader.readString(parcel, header);
                        hashSet.add(3);
                    } else if (fieldId == 4) {
                        int4 = ParcelReader.readInt(parcel, header);
                        hashSet.add(4);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }
                if (parcel.dataPosition() == end) {
                    // Arguments here follow id order 1, 2, 3, 4 after the set.
                    return new LabelIntEntity(hashSet, int1, int2, string3, int4);
                }
                throw new ParcelOverreadException(CellRegistry.concat(37, "Overread allowed size end=", end), parcel);
            }
            // An int at id 1 and a string at id 2; the middle branch sends other ids to skipField,
            // so the else handles only id 2.
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                HashSet hashSet = new HashSet();
                int int1 = 0;
                String string2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int1 = ParcelReader.readInt(parcel, header);
                        hashSet.add(1);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        string2 = ParcelReader.readString(parcel, header);
                        hashSet.add(2);
                    }
                }
                if (parcel.dataPosition() == end) {
                    return new IdIntEntity(hashSet, int1, string2);
                }
                throw new ParcelOverreadException(CellRegistry.concat(37, "Overread allowed size end=", end), parcel);
            }
            // One int at id 1 and six strings at ids 2 to 7, each recorded when read.
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                HashSet hashSet = new HashSet();
                int int1 = 0;
                String string2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;
                String string6 = null;
                String string7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            int1 = ParcelReader.readInt(parcel, header);
                            hashSet.add(1);
                            // Using continue instead of break has the same effect here, because
                            // nothing follows the switch inside the loop body; either way the next
                            // pass re-tests the position against end.
                            continue;
                        case 2:
                            string2 = ParcelReader.readString(parcel, header);
                            hashSet.add(2);
                            continue;
                        case 3:
                            string3 = ParcelReader.readString(parcel, header);
                            hashSet.add(3);
                            continue;
                        case 4:
                            string4 = ParcelReader.readString(parcel, header);
                            hashSet.add(4);
                            continue;
                        case 5:
                            string5 = ParcelReader.readString(parcel, header);
                            hashSet.add(5);
                            continue;
                        case 6:
                            string6 = ParcelReader.readString(parcel, header);
                            hashSet.add(6);
                            continue;
                        case 7:
                            string7 = ParcelReader.readString(parcel, header);
                            hashSet.add(7);
                            continue;
                        default:
                            ParcelReader.skipField(parcel, header);
                            continue;
                    }
                }
                if (parcel.dataPosition() == end) {
                    return new TextSetEntity(hashSet, int1, string2, string3, string4, string5, string6, string7);
                }
                throw new ParcelOverreadException(CellRegistry.concat(37, "Overread allowed size end=", end), parcel);
            }
            // Mixes strings at ids 2 to 6, 8 and 9 with an int at 1, a boolean at 7 and an int at
            // 10; '\n' is simply id 10.
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                HashSet hashSet = new HashSet();
                int int10 = 0;
                boolean flag7 = false;
                int int1 = 0;
                String string2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;
                String string6 = null;
                String string8 = null;
                String string9 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            int1 = ParcelReader.readInt(parcel, header);
                            hashSet.add(1);
                            continue;
                        case 2:
                            string2 = ParcelReader.readString(parcel, header);
                            hashSet.add(2);
                            continue;
                        case 3:
                            string3 = ParcelReader.readString(parcel, header);
                            hashSet.add(3);
                            continue;
                        case 4:
                            string4 = ParcelReader.readString(parcel, header);
                            hashSet.add(4);
                            continue;
                        case 5:
                            string5 = ParcelReader.readString(parcel, header);
                            hashSet.add(5);
                            continue;
                        case 6:
                            string6 = ParcelReader.readString(parcel, header);
                            hashSet.add(6);
                            continue;
                        case 7:
                            flag7 = ParcelReader.readBoolean(parcel, header);
                            hashSet.add(7);
                            continue;
                        case '\b':
                            string8 = ParcelReader.readString(parcel, header);
                            hashSet.add(8);
                            continue;
                        case '\t':
                            string9 = ParcelReader.readString(parcel, header);
                            hashSet.add(9);
                            continue;
                        case '\n':
                            int10 = ParcelReader.readInt(parcel, header);
                            hashSet.add(10);
                            continue;
                        default:
                            ParcelReader.skipField(parcel, header);
                            continue;
                    }
                }
                if (parcel.dataPosition() == end) {
                    return new RecordEntity(hashSet, int1, string2, string3, string4, string5, string6, flag7, string8, string9, int10);
                }
                throw new ParcelOverreadException(CellRegistry.concat(37, "Overread allowed size end=", end), parcel);
            }
            // An unrecorded branch again: no set is built and the end check goes through
            // ensureAtEnd. Id 1 has no case and is skipped, so handled fields start at 2.
            case 19: {
                int end = ParcelReader.readHeader(parcel);
                String string2 = null;
                String string3 = null;
                ValueEntity valueEntity = null;
                String string7 = null;
                TimedEntity timedEntity8 = null;
                TimedEntity timedEntity10 = null;
                TimedEntity timedEntity12 = null;
                long long5 = 0;
                long long9 = 0;
                long long11 = 0;
                boolean flag6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            string2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            string3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            valueEntity = (ValueEntity) ParcelReader.readParcelable(parcel, header, ValueEntity.CREATOR);
                            break;
                        case 5:
                            long5 = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            flag6 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            string7 = ParcelReader.readString(parcel, header);
                            break;
                        case '\b':
                            timedEntity8 = (TimedEntity) ParcelReader.readParcelable(parcel, header, TimedEntity.CREATOR);
                            break;
                        case '\t':
                            long9 = ParcelReader.readLong(parcel, header);
                            break;
                        case '\n':
                            timedEntity10 = (TimedEntity) ParcelReader.readParcelable(parcel, header, TimedEntity.CREATOR);
                            break;
                        case 11:
                            long11 = ParcelReader.readLong(parcel, header);
                            break;
                        case '\f':
                            timedEntity12 = (TimedEntity) ParcelReader.readParcelable(parcel, header, TimedEntity.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ContractEntity(string2, string3, valueEntity, long5, flag6, string7, timedEntity8, long9, timedEntity10, long11, timedEntity12);
            }
            // Carries one Bundle and reads it only at id 1; note the next branch uses id 2 for the
            // same kind of value, so the two are not interchangeable on the wire.
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        bundle = ParcelReader.readBundle(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BundleHolder(bundle);
            }
            // Reads the Bundle at id 2; a Bundle sent at id 1, as the previous branch expects,
            // would be skipped here and the result would hold null.
            case 21: {
                int end = ParcelReader.readHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        bundle = ParcelReader.readBundle(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BundleWrapper(bundle);
            }
            // A string at id 2, a nested BundleWrapper at id 3, a string at 4 and a long at 5; the
            // nested wrapper is read through its CREATOR and so expects the id 2 layout shown in
            // the previous branch.
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                BundleWrapper bundleWrapper = null;
                String string4 = null;
                String string2 = null;
                long long5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // The outer test peels off id 2 into the final else, and the inner chain
                    // handles 3, 4 and 5, sending any other id to skipField.
                    if (fieldId != 2) {
                        if (fieldId == 3) {
                            bundleWrapper = (BundleWrapper) ParcelReader.readParcelable(parcel, header, BundleWrapper.CREATOR);
                        } else if (fieldId == 4) {
                            string4 = ParcelReader.readString(parcel, header);
                        } else if (fieldId != 5) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            long5 = ParcelReader.readLong(parcel, header);
                        }
                    } else {
                        string2 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TimedEntity(string2, bundleWrapper, string4, long5);
            }
            // A string at id 1, a long at 2 and an int at 3.
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                String string1 = null;
                long long2 = 0;
                int int3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        string1 = ParcelReader.readString(parcel, header);
                    } else if (fieldId == 2) {
                        long2 = ParcelReader.readLong(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        int3 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes these in reverse id order: field 3 first, then field 2,
                // then field 1.
                return new TimedValue(int3, long2, string1);
            }
            // Unlike the other branches, several locals here start from non-zero defaults, so an
            // absent field does not reach AccountDetails as null, 0 or false: these starting
            // values are part of the wire contract and must be kept when editing.
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                // Fields 25, 26 and 31 fall back to an empty string, not null, when the parcel
                // does not carry them.
                String string25 = "";
                String string26 = "";
                String string31 = "";
                // When field 11 is absent this stays at Integer.MIN_VALUE widened to long, not 0.
                long long11 = Integer.MIN_VALUE;
                long long6 = 0;
                long long7 = 0;
                long long13 = 0;
                long long14 = 0;
                long long22 = 0;
                long long29 = 0;
                long long34 = 0;
                String string2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;
                String string8 = null;
                String string12 = null;
                String string19 = null;
                Boolean bool = null;
                ArrayList list23 = null;
                String string24 = null;
                String string27 = null;
                String string35 = null;
                // Fields 9 and 16 default to true, so only an explicitly sent false turns them
                // off.
                boolean flag9 = true;
                boolean flag10 = false;
                int int15 = 0;
                boolean flag16 = true;
                boolean flag18 = false;
                boolean flag28 = false;
                // When field 30 is not sent, the constructor receives 100 rather than 0.
                int int30 = 100;
                int int32 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            string2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            string3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            string4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            string5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            long6 = ParcelReader.readLong(parcel, header);
                            break;
                        case 7:
                            long7 = ParcelReader.readLong(parcel, header);
                            break;
                        case '\b':
                            string8 = ParcelReader.readString(parcel, header);
                            break;
                        case '\t':
                            flag9 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case '\n':
                            flag10 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            long11 = ParcelReader.readLong(parcel, header);
                            break;
                        case '\f':
                            string12 = ParcelReader.readString(parcel, header);
                            break;
                        case '\r':
                            long13 = ParcelReader.readLong(parcel, header);
                            break;
                        case 14:
                            long14 = ParcelReader.readLong(parcel, header);
                            break;
                        case 15:
                            int15 = ParcelReader.readInt(parcel, header);
                            break;
                        case 16:
                            flag16 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 18:
                            flag18 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            string19 = ParcelReader.readString(parcel, header);
                            break;
                        case 21: {
                            // A zero-sized field stands for a null Boolean.
                            int size = ParcelReader.readSize(parcel, header);
                            // The nullable Boolean is read by hand: a size of 0 leaves it null,
                            // otherwise the payload is read as an int.
                            if (size == 0) {
                                bool = null;
                                break;
                            }
                            // Requires the payload to be 4 bytes, the size of one int, before
                            // reading; any non-zero int then becomes true, so 2 is read as true
                            // just as 1 is.
                            ParcelReader.checkSize(parcel, size, 4);
                            bool = parcel.readInt() != 0;
                            break;
                        }
                        case 22:
                            long22 = ParcelReader.readLong(parcel, header);
                            break;
                        case 23:
                            list23 = ParcelReader.readStringList(parcel, header);
                            break;
                        case 24:
                            string24 = ParcelReader.readString(parcel, header);
                            break;
                        case 25:
                            string25 = ParcelReader.readString(parcel, header);
                            break;
                        case 26:
                            string26 = ParcelReader.readString(parcel, header);
                            break;
                        case 27:
                            string27 = ParcelReader.readString(parcel, header);
                            break;
                        case 28:
                            flag28 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 29:
                            long29 = ParcelReader.readLong(parcel, header);
                            break;
                        case 30:
                            int30 = ParcelReader.readInt(parcel, header);
                            break;
                        case 31:
                            string31 = ParcelReader.readString(parcel, header);
                            break;
                        // Char literals again stand for plain ids: ' ' is 32, '"' is 34 and '#' is
                        // 35. Ids 1, 17, 20 and 33 have no case and are skipped.
                        case ' ':
                            int32 = ParcelReader.readInt(parcel, header);
                            break;
                        case '\"':
                            long34 = ParcelReader.readLong(parcel, header);
                            break;
                        case '#':
                            string35 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AccountDetails(string2, string3, string4, string5, long6, long7, string8, flag9, flag10, long11, string12, long13, long14, int15, flag16, flag18, string19, bool, long22, list23, string24, string25, string26, string27, flag28, long29, int30, string31, int32, long34, string35);
            }
            // Fields 4, 5 and 8 are nullable boxed numbers, read with the same size-then-value
            // pattern as the Boolean above, so an empty field keeps null instead of 0.
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                String string2 = null;
                Float floatValue = null;
                Long longValue = null;
                Double doubleValue = null;
                String string6 = null;
                String string7 = null;
                long long3 = 0;
                int int1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            int1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            string2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            long3 = ParcelReader.readLong(parcel, header);
                            break;
                        case 4: {
                            // A size of 0 means no value: the Long stays null and nothing more is
                            // read from this field.
                            int size = ParcelReader.readSize(parcel, header);
                            if (size != 0) {
                                // Expects 8 bytes, one long; field 5 below expects 4 for a float
                                // and field 8 expects 8 for a double, and each size must match the
                                // primitive that follows.
                                ParcelReader.checkSize(parcel, size, 8);
                                longValue = parcel.readLong();
                            } else {
                                longValue = null;
                            }
                            break;
                        }
                        case 5: {
                            int size = ParcelReader.readSize(parcel, header);
                            if (size != 0) {
                                ParcelReader.checkSize(parcel, size, 4);
                                floatValue = parcel.readFloat();
                            } else {
                                floatValue = null;
                            }
                            break;
                        }
                        case 6:
                            string6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            string7 = ParcelReader.readString(parcel, header);
                            break;
                        case '\b': {
                            int size = ParcelReader.readSize(parcel, header);
                            if (size != 0) {
                                ParcelReader.checkSize(parcel, size, 8);
                                doubleValue = parcel.readDouble();
                            } else {
                                doubleValue = null;
                            }
                            break;
                        }
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the Long from field 4 before the Float from field 5, in id
                // order.
                return new ValueEntity(int1, string2, long3, longValue, floatValue, string6, string7, doubleValue);
            }
            // Reads strings at ids 1 and 2 plus an int at id 1000, which fits because the char id
            // runs up to 65535.
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                String string1 = null;
                String string2 = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        string1 = ParcelReader.readString(parcel, header);
                    } else if (fieldId == 2) {
                        string2 = ParcelReader.readString(parcel, header);
                    } else if (fieldId != 1000) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        versionCode = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The id 1000 value is passed first, ahead of fields 1 and 2.
                return new PlusCommonExtras(versionCode, string1, string2);
            }
            // Id 1000 is tested before the switch, so the inner switch handles only ids 1 to 9 and
            // skips the rest.
            case 27: {
                int end = ParcelReader.readHeader(parcel);
                String string1 = null;
                String[] strings2 = null;
                String[] strings3 = null;
                String[] strings4 = null;
                String string5 = null;
                String string6 = null;
                String string7 = null;
                String string8 = null;
                PlusCommonExtras plusCommonExtras = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Fields 2 to 4 are string arrays and field 9 is a nested PlusCommonExtras
                    // read through its CREATOR, which uses the layout of the previous branch.
                    if (fieldId != 1000) {
                        switch (fieldId) {
                            case 1:
                                string1 = ParcelReader.readString(parcel, header);
                                break;
                            case 2:
                                strings2 = ParcelReader.readStringArray(parcel, header);
                                break;
                            case 3:
                                strings3 = ParcelReader.readStringArray(parcel, header);
                                break;
                            case 4:
                                strings4 = ParcelReader.readStringArray(parcel, header);
                                break;
                            case 5:
                                string5 = ParcelReader.readString(parcel, header);
                                break;
                            case 6:
                                string6 = ParcelReader.readString(parcel, header);
                                break;
                            case 7:
                                string7 = ParcelReader.readString(parcel, header);
                                break;
                            case '\b':
                                string8 = ParcelReader.readString(parcel, header);
                                break;
                            case '\t':
                                plusCommonExtras = (PlusCommonExtras) ParcelReader.readParcelable(parcel, header, PlusCommonExtras.CREATOR);
                                break;
                            default:
                                ParcelReader.skipField(parcel, header);
                                break;
                        }
                    } else {
                        versionCode = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ExtrasEntity(versionCode, string1, strings2, strings3, strings4, string5, string6, string7, string8, plusCommonExtras);
            }
            // Two ints at ids 1 and 2 and an Intent at id 3, read through Intent.CREATOR; a
            // missing Intent stays null.
            case 28: {
                int end = ParcelReader.readHeader(parcel);
                Intent intent = null;
                int int1 = 0;
                int int2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int1 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        int2 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new IntentEntity(int1, int2, intent);
            }
            // Taken for every type value not listed above, including the default 0 only if it were
            // missing; reads a string list at id 1 and a string at id 2.
            default: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList list1 = null;
                String string2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        list1 = ParcelReader.readStringList(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        string2 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the string from field 2 first and the list from field 1
                // second.
                return new NamedListEntity(string2, list1);
            }
        }
    }
}
