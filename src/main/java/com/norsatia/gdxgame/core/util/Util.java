/*
 * File helpers for the game; the main path is unzipToLocal, which extracts the bundled asset
 * archive into local storage once per version. It streams the internal archive through
 * DownLoadFile.write, which uses decrypt to produce a plain zip in my.zip, then unZipFiles expands
 * it into the local root. Other methods read files into bytes, compute MD5 hex strings and delete
 * recursively, printing errors rather than throwing them.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 工具类
 */
public class Util {
    /**
     * Writes a stream into one local file, decoding it unless copyRaw is true. The caller
     * keeps and closes the input stream.
     */
    public static class DownLoadFile {
        private File localFile;

        public DownLoadFile(File file){
            this.localFile = file;
        }


        /**
         * 将输入流解密后写入本地文件
         *
         * @param is
         * @param copyRaw 为true时不解密，直接复制
         */
        public void write(InputStream is, boolean copyRaw) {

            OutputStream os = null;
            try {

                os = new FileOutputStream(localFile);
                decrypt(is, os, copyRaw);

            } catch (Exception e) {
                // Failures are printed and swallowed, so the caller is not told about them;
                // unZipFiles then runs on whatever was written.
                e.printStackTrace();
            } finally {
                try {
                    if (os != null) os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    // 读取8字节密钥后按字节循环异或解密；copyRaw为true时原样复制
    private static void decrypt(InputStream in, OutputStream out,
                                boolean copyRaw) throws Exception {
        // With copyRaw the key is never read or used, so the stream is copied from its first byte.
        byte[] key = new byte[8];
        if (!copyRaw) {
            readBytes(in, key);
        }
        byte[] buffer = new byte[8192];
        byte[] decrypted = new byte[buffer.length];
        // i is the key position and is kept across reads, so the n-th byte after the 8-byte header
        // is XORed with key[n % 8] regardless of buffer boundaries; e.g. zero-based byte 9 uses
        // key[1] even when it arrives first in a second read.
        int i = 0;
        while (true) {
            int count = in.read(buffer);
            if (count > 0) {
                if (copyRaw) {
                    out.write(buffer, 0, count);
                    continue;
                }
                for (int j = 0; j < count; j++) {
                    decrypted[j] = (byte) (buffer[j] ^ key[i]);
                    i = (i + 1) % 8;
                }
                out.write(decrypted, 0, count);
            } else
                break;
        }
    }

    /**
     * Fills key completely by looping, because one read call may return fewer bytes than asked;
     * each pass asks only for the bytes still missing.
     */
    private static void readBytes(InputStream in, byte[] key) throws IOException {
        int count = key.length;
        int offset = 0;
        while (true) {
            int iRead = in.read(key, offset, count);
            count -= iRead;
            offset += iRead;
            if (count <= 0)
                break;
        }
    }

    /**
     * 解压到指定目录
     *
     * @param file
     * @param destination
     */
    @SuppressWarnings("rawtypes")
    public static void unZipFiles(File file, File destination) throws Exception {

        ZipFile zipFile =  new ZipFile(file);
        try {
            for (Enumeration entries = zipFile.entries(); entries
                    .hasMoreElements();) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String zipEntryName = entry.getName();
                InputStream in = zipFile.getInputStream(entry);
                try {
                    // The entry name is appended to the destination and backslashes become
                    // slashes, so entry img\a.png under "." becomes ./img/a.png with parent ./img.
                    String outPath = (destination.getPath() + "/" + zipEntryName)
                            .replace('\\', '/');
                    // 判断路径是否存在,不存在则创建文件路径
                    File parentDir = new File(outPath.substring(0, outPath.lastIndexOf('/')));
                    if (!parentDir.exists()) {
                        parentDir.mkdirs();
                    }
                    // 判断文件全路径是否为文件夹,是则跳过
                    if (new File(outPath).isDirectory()) {
                        continue;
                    }

                    OutputStream out = new FileOutputStream(outPath);
                    try {
                        byte[] buf1 = new byte[1024];
                        int len;
                        while ((len = in.read(buf1)) > 0) {
                            out.write(buf1, 0, len);
                        }
                    } finally {
                        out.close();
                    }
                } finally {
                    in.close();
                }
            }
        } finally {
            zipFile.close();
        }
        System.out.println("******************解压完毕********************");
    }

    public static boolean isSelect = false;

    /**
     * The version marker means extraction happens once per version: if sgver_ holds 1.1 and
     * version is 1.2, the archive is extracted again and 1.2 is stored; matching values skip all
     * file work.
     */
    public static void unzipToLocal(String version) {
        // A null or empty version is treated as 1.0.0, so the marker always gets a non-empty
        // value.
        if (version == null || version.length() == 0) {
            version = "1.0.0";
        }
        String assetsName = "assets.zip";
        if (isSelect) {
            System.setProperty("assetsName", "assets.zip");
        }
        // Setting the assetsName system property, including through isSelect, both chooses the
        // archive name and makes it copied raw, because sm != null is passed as copyRaw below.
        String sm = System.getProperty("assetsName");
        if (sm != null) {
            assetsName = sm;
        }

        long start = System.currentTimeMillis();
        try {
            FileHandle fileHandle = Gdx.files.local("sgver_");
            if (!fileHandle.exists()
                    || !fileHandle.readString("utf-8").equals(version)) {
                File dst = Gdx.files.local(".").file();
                File file = Gdx.files.local("my.zip").file();
                DownLoadFile mgr = new DownLoadFile(file);
                InputStream is = Gdx.files.internal(assetsName).read();
                mgr.write(is, sm != null);
                is.close();
                unZipFiles(file, dst);
                file.delete();
                // The marker is written last, so if unZipFiles throws, the next call finds the old
                // or missing marker and extracts again.
                fileHandle.writeString(version, false, "utf-8");
            }

            System.out.println("unzip complete! total used "
                    + (System.currentTimeMillis() - start) + " millis");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取一个文件的字节流
     * @param file
     * @return
     */
    public static byte[] file2Bytes(File file) {
        byte[] buffer = null;
        try {
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            buffer = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * 获取文件的MD5
     * @param file
     * @return
     */
    public static String getMD5(File file) {
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in;
        byte buffer[] = new byte[1024 * 10];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, buffer.length)) != -1) {
                digest.update(buffer, 0, len);

            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // BigInteger drops leading zeros, so a digest whose first byte is 0x0a gives a string
        // starting with a and shorter than 32 characters.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        return bigInt.toString(16);
    }

    /**
     * 获取字节流的MD5
     * @param bytes
     * @return
     */
    public static String getMD5(byte[] bytes) {
        String result = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(bytes);
            BigInteger bigInt = new BigInteger(1, digest.digest());
            result = bigInt.toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 递归删除文件方法<br>
     * 可删除文件夹内文件及文件夹<br>
     * <br>
     * @param   _file  要删除的根目录
     */
    public static void delete(File _file) {
        try {
            if (!_file.exists()) {
                System.out.println("\'" + _file.getName() + "\' is not exists");
            } else {
                if (_file.isFile()) {
                    _file.delete();
                } else if (_file.isDirectory()) {
                    // Children are deleted before their directory because File.delete removes only
                    // empty directories.
                    File files[] = _file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        delete(files[i]);
                    }
                    _file.delete();
                }
            }
        } catch (Exception e) {
            // Any exception, such as listFiles returning null for an unreadable directory, ends
            // here with only a printed message.
            System.out.print("unable to delete the folder!");
        }
    }
}
