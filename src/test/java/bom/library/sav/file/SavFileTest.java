package bom.library.sav.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

import bom.library.sav.file.Data.Gvas;
import bom.library.sav.file.UETypes.UEBoolProperty;

public class SavFileTest {

    @Test
    public void readChangeWriteKeepsEverythingElse() throws IOException {
        Gvas gvas = SavFile.readToObject(GvasSample.bytes(5, 1.5f, 3, 0.75f));
        assertEquals("/Script/Game.GameSave", gvas.saveGameClassName);
        assertEquals(8, gvas.properties.size());
        assertEquals(true, ((UEBoolProperty) gvas.properties.get(2)).value);
        assertEquals(3, SavFile.readInt(gvas, "Count", -1));
        assertEquals(-1, SavFile.readInt(gvas, "Missing", -1));

        SavFile.modifyInt(gvas, "Count", 9);
        SavFile.modifyFloat(gvas, "Scale", 2f);
        byte[] written = SavFile.writeObject(gvas);

        assertArrayEquals(GvasSample.bytes(5, 1.5f, 9, 2f), written);
        assertEquals(9, SavFile.readInt(SavFile.readToObject(written), "Count", -1));
    }

    @Test
    public void badOrTruncatedFileThrows() {
        byte[] data = GvasSample.bytes(5, 1.5f, 3, 0.75f);
        assertThrows(IOException.class, () -> SavFile.readToObject(Arrays.copyOf(data, data.length - 10)));
        data[0] = 'X';
        assertThrows(IOException.class, () -> SavFile.readToObject(data));
    }
}
