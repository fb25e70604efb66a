// Stand-in for the device's media store: the system provider behind MediaStore's "media" authority, which a device has
// and Robolectric's content resolver lacks. It indexes the image and video files in external storage (as a device's
// media scanner does: hidden folders, folders holding .nomedia, Android/ and the app's own external cache are left
// out), in an in-memory SQLite table with MediaStore's columns, and answers the Images, Video and Files URIs with the
// caller's projection, selection, arguments, sort order and limit/offset (query Bundle or the older sort-order form).
// Each query first brings the index up to date with the files (new files are added oldest first, changed ones re-read,
// gone ones dropped), so a photo the camera wrote or a scan the app asked for shows as on a device. Inserts (with
// _data, or with a display name and relative path) add the file's row and create the file if missing; openFile,
// delete (which deletes the file too) and update work on the rows. Width and height of images come from their headers;
// a video's duration (and picture size) from its MP4 movie and track headers.
package standin.media;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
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

    /** What a URI names: its table (images, video or files), the media type it holds, and one row's id (-1 for all). */
    private static final class Target {
        final String table;
        final int mediaType;
        final long id;
        final Uri base;

        Target(String table, int mediaType, long id, Uri base) {
            this.table = table;
            this.mediaType = mediaType;
            this.id = id;
            this.base = base;
        }
    }

    private static Target match(Uri uri) {
        List<String> s = uri.getPathSegments();
        if (AUTHORITY.equals(uri.getAuthority()) && s.size() >= 2 && s.get(0).startsWith(MediaStore.VOLUME_EXTERNAL)) {
            String volume = s.get(0);
            if (s.size() <= 4 && s.size() >= 3 && "images".equals(s.get(1)) && "media".equals(s.get(2))) {
                return new Target("images", TYPE_IMAGE, id(s, 3), MediaStore.Images.Media.getContentUri(volume));
            }
            if (s.size() <= 4 && s.size() >= 3 && "video".equals(s.get(1)) && "media".equals(s.get(2))) {
                return new Target("video", TYPE_VIDEO, id(s, 3), MediaStore.Video.Media.getContentUri(volume));
            }
            if (s.size() <= 3 && "file".equals(s.get(1))) {
                return new Target("files", TYPE_NONE, id(s, 2), MediaStore.Files.getContentUri(volume));
            }
        }
        throw new IllegalArgumentException("Unknown URL " + uri);
    }

    private static long id(List<String> segments, int index) {
        if (segments.size() <= index) return -1;
        try {
            return Long.parseLong(segments.get(index));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Unknown id " + segments.get(index));
        }
    }

    // ---- queries

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return query(uri, projection, ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
        Target target = match(uri);
        scan();
        Bundle args = queryArgs == null ? Bundle.EMPTY : queryArgs;
        Cursor cursor = select(target, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), sortOrder(args), limit(args), signal);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /** The target's rows that match the selection (and the URI's id, bound as a parameter). */
    private Cursor select(Target target, String[] projection, String selection, String[] selectionArgs, String sortOrder,
                          String limit, CancellationSignal signal) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(target.table);
        if (target.id >= 0) {
            selection = selection == null || selection.trim().isEmpty() ? "_id = ?" : "_id = ? AND (" + selection + ")";
            String[] args = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
            args[0] = String.valueOf(target.id);
            if (selectionArgs != null) System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
            selectionArgs = args;
        }
        return builder.query(db, projection, selection, selectionArgs, null, null, sortOrder, limit, signal);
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
    public synchronized String getType(Uri uri) {
        Target target = match(uri);
        if (target.id < 0) {
            return target.mediaType == TYPE_IMAGE ? "vnd.android.cursor.dir/image"
                : target.mediaType == TYPE_VIDEO ? "vnd.android.cursor.dir/video" : "vnd.android.cursor.dir/file";
        }
        try (Cursor c = db.rawQuery("SELECT mime_type FROM " + target.table + " WHERE _id = ?", new String[] {String.valueOf(target.id)})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    // ---- changes

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        Target target = match(uri);
        if (target.id >= 0) throw new IllegalArgumentException("Insert into an item " + uri);
        File root = Environment.getExternalStorageDirectory();
        String data = values.getAsString(MediaStore.MediaColumns.DATA);
        File file;
        if (data != null) {
            file = new File(data);
        } else {
            String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            if (name == null) throw new IllegalArgumentException("Insert needs _data or _display_name");
            String relative = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            if (relative == null) {
                relative = target.mediaType == TYPE_VIDEO ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
            }
            file = new File(new File(root, relative), name);
        }
        String mime = values.getAsString(MediaStore.MediaColumns.MIME_TYPE);
        if (mime == null) mime = mimeOf(file.getName());
        int mediaType = target.mediaType != TYPE_NONE ? target.mediaType : mediaTypeOf(mime);
        if (!file.exists()) {
            // As a device's media store does, an insert creates the file that the caller then writes.
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            try {
                if (!file.createNewFile()) throw new IllegalStateException("Cannot create " + file);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot create " + file, e);
            }
        }
        long id = rowIdOf(file.getPath());
        ContentValues row = describe(file, mime, mediaType);
        if (id < 0) {
            row.put("date_added", System.currentTimeMillis() / 1000);
            id = db.insertOrThrow("files", null, row);
        } else {
            db.update("files", row, "_id = ?", new String[] {String.valueOf(id)});
        }
        ContentValues extra = new ContentValues();
        for (String key : values.keySet()) {
            if (!key.equals(MediaStore.MediaColumns.DATA) && !key.equals(MediaStore.MediaColumns.RELATIVE_PATH)
                && !key.equals(MediaStore.MediaColumns._ID)) {
                extra.put(key, values.getAsString(key));
            }
        }
        if (extra.size() > 0) db.update("files", extra, "_id = ?", new String[] {String.valueOf(id)});
        Uri item = ContentUris.withAppendedId(target.base, id);
        getContext().getContentResolver().notifyChange(item, null);
        return item;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        Target target = match(uri);
        scan();
        List<Long> ids = new ArrayList<>();
        try (Cursor c = select(target, new String[] {"_id", "_data"}, selection, selectionArgs, null, null, null)) {
            while (c.moveToNext()) {
                ids.add(c.getLong(0));
                // Deleting a media row deletes its file, as on a device.
                new File(c.getString(1)).delete();
            }
        }
        for (long id : ids) db.delete("files", "_id = ?", new String[] {String.valueOf(id)});
        if (!ids.isEmpty()) getContext().getContentResolver().notifyChange(uri, null);
        return ids.size();
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Target target = match(uri);
        scan();
        ContentValues change = new ContentValues(values);
        change.remove(MediaStore.MediaColumns._ID);
        change.remove(MediaStore.MediaColumns.DATA);
        if (change.size() == 0) return 0;
        List<Long> ids = new ArrayList<>();
        try (Cursor c = select(target, new String[] {"_id"}, selection, selectionArgs, null, null, null)) {
            while (c.moveToNext()) ids.add(c.getLong(0));
        }
        for (long id : ids) db.update("files", change, "_id = ?", new String[] {String.valueOf(id)});
        if (!ids.isEmpty()) getContext().getContentResolver().notifyChange(uri, null);
        return ids.size();
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Target target = match(uri);
        if (target.id < 0) throw new FileNotFoundException("Not an item: " + uri);
        scan();
        String path;
        try (Cursor c = db.rawQuery("SELECT _data FROM " + target.table + " WHERE _id = ?", new String[] {String.valueOf(target.id)})) {
            if (!c.moveToFirst()) throw new FileNotFoundException("No item " + uri);
            path = c.getString(0);
        }
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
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

    private long rowIdOf(String path) {
        try (Cursor c = db.rawQuery("SELECT _id FROM files WHERE _data = ?", new String[] {path})) {
            return c.moveToFirst() ? c.getLong(0) : -1;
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
