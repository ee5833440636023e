/*
 * Plain containers for a parsed save. Gvas holds the header fields in file order, the property
 * list and the bytes after it, and CustomVersion is one GUID-and-version entry. The lists and
 * trailing start empty rather than null, so a fresh Gvas never hands the writer a null list or
 * trailing array.
 */
package bom.library.sav.file;

import java.util.ArrayList;
import java.util.List;

import bom.library.sav.file.UETypes.UEProperty;

/** The parts of a UE4 GVAS save file. */
public final class Data {

    private Data() {
    }

    /** One entry of the header's custom version list. */
    public static final class CustomVersion {
        /**
         * Exactly 16 bytes when read from a file.
         */
        public byte[] guid;
        public int version;
    }

    /** A whole save: the header, the properties up to and including "None", and the bytes after it. */
    public static final class Gvas {
        public int saveGameVersion;
        public int packageVersion;
        /**
         * Present in the file only when saveGameVersion is 3 or more; otherwise it stays 0.
         */
        public int packageVersionUE5;
        public short engineMajor;
        public short engineMinor;
        public short enginePatch;
        public int engineChangelist;
        public String engineBranch;
        public int customVersionFormat;
        public List<CustomVersion> customVersions = new ArrayList<>();
        public String saveGameClassName;
        public List<UEProperty> properties = new ArrayList<>();
        public byte[] trailing = new byte[0];
    }
}
