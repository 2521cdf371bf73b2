/*
 * Describes the device and the requested operation. The constructor records the operation name, a
 * fixed version "1.0", and the brand, model and Android release from android.os.Build. It also
 * reads the SoC platform by running getprop. The payload, SPUUID, taList and tokenSignature fields
 * start null and are filled through setters.
 */
package com.fennetix.tam.agent.app.message;

import android.os.Build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class ClientMessage extends AbsMessage implements IMsgVerify {
    /**
     * One entry in taList. All three fields start null and are set only through the setters.
     */
    public static class TAInfo {
        private String installChoice;
        private String TASignature;
        private String TAUUID;

        /**
         * Constant values that callers can pass to setInstallChoice.
         */
        public static class Choice {
            public static final String FROM_NET = "FROM_NET";
            public static final String FROM_LOCAL = "FROM_LOCAL";

        }

        public String getInstallChoice() {
            return installChoice;
        }

        public String getTASignature() {
            return TASignature;
        }

        public String getTAUUID() {
            return TAUUID;
        }

        public void setInstallChoice(String installChoice) {
            this.installChoice = installChoice;
        }

        public void setTASignature(String tASignature) {
            TASignature = tASignature;
        }

        public void setTAUUID(String tAUUID) {
            TAUUID = tAUUID;
        }

    }

    private String AndroidVersion;

    private String BrandName;

    private String DeviceModel;
    private String opName;
    private String payload;
    private String SOCModel;
    private String SPUUID;

    private List<TAInfo> taList;
    private String tokenSignature;

    private String ver;

    public ClientMessage(String op) {
        this.opName = op;
        // The version starts as "1.0" for every instance built this way; setVer can replace it.
        this.ver = "1.0";
        this.BrandName = Build.BRAND;
        this.DeviceModel = Build.MODEL;
        // Launches an external process during construction, so creating a ClientMessage waits
        // until getprop's output ends.
        this.SOCModel = readSocModelFromBoardPlatform();
        this.AndroidVersion = Build.VERSION.RELEASE;

    }

    /**
     * Returns the last line getprop prints for ro.board.platform. It returns "" if nothing is
     * printed or if starting or reading the process throws an IOException.
     */
    private String readSocModelFromBoardPlatform() {

        Process process = null;
        BufferedReader opbr = null;
        String soc_info="";
        try {
            // Because stderr is merged into stdout, any error text from getprop is read as an
            // ordinary line too.
            process = new ProcessBuilder("/system/bin/getprop", "ro.board.platform").redirectErrorStream(true).start();

            opbr =  new BufferedReader(new InputStreamReader( process.getInputStream()));
            String line;
            // Each line overwrites soc_info, so only the final line is kept. For a one-line reply,
            // that line is the whole result.
            while((line = opbr.readLine())!= null){
                soc_info = line;
            }
            process.destroy();

        } catch(IOException e) {
            e.printStackTrace();
            return "";
        }
        return soc_info;
    }

    public String getAndroidVersion() {
        return AndroidVersion;
    }

    public String getBrandName() {
        return BrandName;
    }

    public String getDeviceModel() {
        return DeviceModel;
    }

    public String getOpName() {
        return opName;
    }

    public String getPayload() {
        return payload;
    }

    public String getSOCModel() {
        return SOCModel;
    }

    public String getSPUUID() {
        return SPUUID;
    }

    public List<TAInfo> getTaList() {
        return taList;
    }

    public String getTokenSignature() {
        return tokenSignature;
    }

    public String getVer() {
        return ver;
    }

    public void setAndroidVersion(String androidVersion) {
        AndroidVersion = androidVersion;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public void setDeviceModel(String deviceModel) {
        DeviceModel = deviceModel;
    }

    public void setOpName(String opName) {
        this.opName = opName;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setSOCModel(String sOCModel) {
        SOCModel = sOCModel;
    }

    public void setSPUUID(String sPUUID) {
        SPUUID = sPUUID;
    }

    public void setTaList(List<TAInfo> taList) {
        this.taList = taList;
    }

    public void setTokenSignature(String tokenSignature) {
        this.tokenSignature = tokenSignature;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    /**
     * Returns true for every instance without looking at any field.
     */
    @Override
    public boolean verify() {
        return true;
    }

}
