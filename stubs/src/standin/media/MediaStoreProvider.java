// Stand-in for the device's media store: the system provider behind MediaStore's "media" authority, which a device has
// and Robolectric's content resolver lacks. It indexes the image and video files in external storage (as a device's
// media scanner does: hidden folders, folders holding .nomedia, Android/ and the app's own external cache are left
// out), in an in-memory SQLite table with MediaStore's columns, and answers the Images and Video URIs with the
// caller's projection, selection, sort order and limit/offset (query Bundle or the older sort-order form). Each query
// first brings the index up to date with the files (new files are added oldest first, changed ones re-read, gone ones
// dropped), so a photo the camera wrote or a scan the app asked for shows as on a device. The app only reads the store:
// inserts, deletes and updates are refused. Width and height of images come from their headers; a video's duration
// (and picture size) from its MP4 movie and track headers.
package standin.media;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MediaStoreProvider extends ContentProvider {

    public static final String AUTHORITY = MediaStore.AUTHORITY;

    private static final int TYPE_NONE = 0;
    private static final int TYPE_IMAGE = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
    private static final int TYPE_VIDEO = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;

    private static final Map<String, String> MIME_BY_EXTENSION = new HashMap<>();

    static {
        String[][] pairs = {
            {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"png", "image/png"}, {"gif", "image/gif"},
            {"webp", "image/webp"}, {"bmp", "image/bmp"}, {"heic", "image/heic"}, {"heif", "image/heif"},
            {"mp4", "video/mp4"}, {"m4v", "video/mp4"}, {"3gp", "video/3gpp"}, {"webm", "video/webm"},
            {"mkv", "video/x-matroska"}, {"mov", "video/quicktime"}, {"avi", "video/avi"},
        };
        for (String[] pair : pairs) MIME_BY_EXTENSION.put(pair[0], pair[1]);
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE NOT NULL, _display_name TEXT, title TEXT,"
            + " mime_type TEXT, media_type INTEGER NOT NULL DEFAULT 0, _size INTEGER NOT NULL DEFAULT 0,"
            + " date_added INTEGER, date_modified INTEGER, datetaken INTEGER, bucket_id INTEGER,"
            + " bucket_display_name TEXT, relative_path TEXT, volume_name TEXT, width INTEGER, height INTEGER,"
            + " orientation INTEGER, duration INTEGER, is_pending INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE VIEW images AS SELECT * FROM files WHERE media_type = " + TYPE_IMAGE);
        db.execSQL("CREATE VIEW video AS SELECT * FROM files WHERE media_type = " + TYPE_VIDEO);
        return true;
    }

    /** What a URI names: its table (images or video). */
    private static String match(Uri uri) {
        List<String> s = uri.getPathSegments();
        if (AUTHORITY.equals(uri.getAuthority()) && s.size() == 3 && s.get(0).startsWith(MediaStore.VOLUME_EXTERNAL)
            && "media".equals(s.get(2)) && ("images".equals(s.get(1)) || "video".equals(s.get(1)))) {
            return s.get(1);
        }
        throw new IllegalArgumentException("Unknown URL " + uri);
    }

    // ---- queries

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return query(uri, projection, ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
        String table = match(uri);
        scan();
        Bundle args = queryArgs == null ? Bundle.EMPTY : queryArgs;
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(table);
        Cursor cursor = builder.query(db, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, null, sortOrder(args), limit(args), signal);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /** The SQL sort order, or one made from the sort columns and direction (a collator, when given, per column). */
    private static String sortOrder(Bundle args) {
        String sql = args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
        if (sql != null) return sql;
        String[] columns = args.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS);
        if (columns == null || columns.length == 0) return null;
        String direction = args.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_ASCENDING)
            == ContentResolver.QUERY_SORT_DIRECTION_DESCENDING ? " DESC" : " ASC";
        StringBuilder order = new StringBuilder();
        for (String column : columns) {
            if (order.length() > 0) order.append(", ");
            order.append(column).append(direction);
        }
        return order.toString();
    }

    /** SQLite's "offset,count" limit from the SQL limit or the limit and offset numbers; null for all rows. */
    private static String limit(Bundle args) {
        String sql = args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        if (sql != null) return sql;
        int count = args.getInt(ContentResolver.QUERY_ARG_LIMIT, -1);
        int offset = args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0);
        if (count < 0 && offset <= 0) return null;
        return offset > 0 ? offset + "," + count : String.valueOf(count);
    }

    @Override
    public String getType(Uri uri) {
        return "images".equals(match(uri)) ? "vnd.android.cursor.dir/image" : "vnd.android.cursor.dir/video";
    }

    // ---- changes: the app makes none

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("The media store stand-in is read-only: " + uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The media store stand-in is read-only: " + uri);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The media store stand-in is read-only: " + uri);
    }

    // ---- the index kept up to date with the files

    /** Drops rows whose file is gone, re-reads changed files, then adds the media files not yet indexed, oldest first. */
    private void scan() {
        Set<String> known = new HashSet<>();
        List<Object[]> changed = new ArrayList<>();
        List<Long> gone = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT _id, _data, _size, date_modified, mime_type, media_type FROM files", null)) {
            while (c.moveToNext()) {
                File file = new File(c.getString(1));
                known.add(file.getPath());
                if (!file.isFile()) {
                    gone.add(c.getLong(0));
                } else if (file.length() != c.getLong(2) || file.lastModified() / 1000 != c.getLong(3)) {
                    changed.add(new Object[] {c.getLong(0), file, c.getString(4), c.getInt(5)});
                }
            }
        }
        for (long id : gone) db.delete("files", "_id = ?", new String[] {String.valueOf(id)});
        for (Object[] row : changed) {
            db.update("files", describe((File) row[1], (String) row[2], (Integer) row[3]), "_id = ?",
                new String[] {String.valueOf(row[0])});
        }
        File root = Environment.getExternalStorageDirectory();
        Set<File> skipped = new HashSet<>();
        skipped.add(new File(root, "Android"));
        File[] appCaches = getContext().getExternalCacheDirs();
        if (appCaches != null) for (File dir : appCaches) if (dir != null) skipped.add(dir);
        List<File> found = new ArrayList<>();
        walk(root, skipped, known, found);
        found.sort(Comparator.comparingLong(File::lastModified).thenComparing(File::getPath));
        long now = System.currentTimeMillis() / 1000;
        for (File file : found) {
            String mime = mimeOf(file.getName());
            ContentValues row = describe(file, mime, mediaTypeOf(mime));
            row.put("date_added", now);
            db.insertOrThrow("files", null, row);
        }
    }

    private static void walk(File dir, Set<File> skipped, Set<String> known, List<File> found) {
        if (skipped.contains(dir) || new File(dir, ".nomedia").exists()) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.getName().startsWith(".")) continue;
            if (child.isDirectory()) {
                walk(child, skipped, known, found);
            } else if (mediaTypeOf(mimeOf(child.getName())) != TYPE_NONE && !known.contains(child.getPath())) {
                found.add(child);
            }
        }
    }

    /** A row's columns read from the file itself. */
    private static ContentValues describe(File file, String mime, int mediaType) {
        ContentValues row = new ContentValues();
        String name = file.getName();
        File parent = file.getParentFile();
        File root = Environment.getExternalStorageDirectory();
        row.put("_data", file.getPath());
        row.put("_display_name", name);
        int dot = name.lastIndexOf('.');
        row.put("title", dot > 0 ? name.substring(0, dot) : name);
        row.put("mime_type", mime);
        row.put("media_type", mediaType);
        row.put("_size", file.length());
        row.put("date_modified", file.lastModified() / 1000);
        row.put("datetaken", file.lastModified());
        row.put("volume_name", MediaStore.VOLUME_EXTERNAL_PRIMARY);
        if (parent != null) {
            // A folder's bucket id is the hash of its lower-cased path, as on a device.
            row.put("bucket_id", parent.getPath().toLowerCase(Locale.ROOT).hashCode());
            row.put("bucket_display_name", parent.getName());
            String rootPath = root.getPath() + File.separator;
            String parentPath = parent.getPath() + File.separator;
            row.put("relative_path", parentPath.startsWith(rootPath) ? parentPath.substring(rootPath.length()) : null);
        }
        if (mediaType == TYPE_IMAGE && file.length() > 0) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeStream(in, null, bounds);
            } catch (IOException e) {
                bounds.outWidth = 0;
            }
            if (bounds.outWidth > 0) {
                row.put("width", bounds.outWidth);
                row.put("height", bounds.outHeight);
            }
            row.put("orientation", 0);
        } else if (mediaType == TYPE_VIDEO && file.length() > 0) {
            long[] header = mp4Header(file);
            if (header != null) {
                row.put("duration", header[0]);
                if (header[1] > 0) {
                    row.put("width", header[1]);
                    row.put("height", header[2]);
                }
            }
        }
        return row;
    }

    private static String mimeOf(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null : MIME_BY_EXTENSION.get(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    private static int mediaTypeOf(String mime) {
        if (mime == null) return TYPE_NONE;
        if (mime.startsWith("image/")) return TYPE_IMAGE;
        if (mime.startsWith("video/")) return TYPE_VIDEO;
        return TYPE_NONE;
    }

    // ---- MP4 headers: the movie header's duration, the first sized track header's width and height

    /** {duration ms, width, height} from an MP4 (ISO base media) file's moov box, or null when it has none. */
    private static long[] mp4Header(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long[] moov = findBox(in, 0, in.length(), "moov");
            if (moov == null) return null;
            long[] result = new long[3];
            long[] mvhd = findBox(in, moov[0], moov[1], "mvhd");
            if (mvhd == null) return null;
            in.seek(mvhd[0]);
            int version = in.readUnsignedByte();
            in.skipBytes(3 + (version == 1 ? 16 : 8));
            long timescale = in.readInt() & 0xffffffffL;
            long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
            result[0] = timescale > 0 ? duration * 1000 / timescale : 0;
            long at = moov[0];
            long[] trak;
            while ((trak = findBox(in, at, moov[1], "trak")) != null) {
                long[] tkhd = findBox(in, trak[0], trak[1], "tkhd");
                if (tkhd != null && tkhd[1] - tkhd[0] >= 8) {
                    // Width and height close the track header, each 16.16 fixed point.
                    in.seek(tkhd[1] - 8);
                    long width = (in.readInt() & 0xffffffffL) >> 16;
                    long height = (in.readInt() & 0xffffffffL) >> 16;
                    if (width > 0 && height > 0) {
                        result[1] = width;
                        result[2] = height;
                        break;
                    }
                }
                at = trak[1];
            }
            return result;
        } catch (IOException e) {
            return null;
        }
    }

    /** The content range {start, end} of the first box of this type between from and to, or null. */
    private static long[] findBox(RandomAccessFile in, long from, long to, String type) throws IOException {
        long at = from;
        while (at + 8 <= to) {
            in.seek(at);
            long size = in.readInt() & 0xffffffffL;
            byte[] name = new byte[4];
            in.readFully(name);
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            } else if (size == 0) {
                size = to - at;
            }
            if (size < header || at + size > to) return null;
            if (new String(name, "ISO-8859-1").equals(type)) return new long[] {at + header, at + size};
            at += size;
        }
        return null;
    }
}
