package game.tools.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.game.actions.ArenaBreakoutDialogTask;
import actions.ConfigResultTask;
import androidx.emoji2.text.MessageDialogBuilder;
import bom.game.tools.activities.function.CodeEditorActivity;
import bom.game.tools.activities.function.SavEditorActivity;
import bom.game.tools.activities.function.SensitivityActivity;
import bom.game.tools.activities.games.ArenaBreakoutActivity;
import bom.game.tools.activities.games.DeltaForceActivity;
import bom.game.tools.activities.games.GameForPeaceActivity;
import bom.library.sav.file.Data.Gvas;
import bom.library.sav.file.SavFile;
import bom.library.sav.file.utils.ByteArr;
import callbacks.ResultCallback;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
import com.bumptech.glide.manager.ErrorRunnable;
import com.google.android.material.chip.ChipGroup;

import app.overlay.state.GrammarRegistry;
import markup.ProfileOptions;
import paths.FrameRates;
import androidx.appcompat.app.AlertDialog;
import quality.QualityPreset;
import app.dialogs.DismissRunnable;
import storage.FileAccess;
import app.action.Templates;

public final class ConfigApplyTask implements Runnable{
	public final boolean success;
	public final AlertDialog dialog;
	public final Object target;
	public final int mode;
	public ConfigApplyTask(Object target, AlertDialog progressDialog,boolean success,int mode){
		this.mode = mode;
		this.target = target;
		this.dialog = progressDialog;
		this.success = success;
	}
	public ConfigApplyTask(AlertDialog progressDialog,boolean success,Context context){
		this.mode = 0;
		this.dialog = progressDialog;
		this.success = success;
		this.target = context;
	}
	public ConfigApplyTask(ResultCallback callback,boolean success,AlertDialog progressDialog,int mode){
		this.mode = mode;
		this.target = callback;
		this.success = success;
		this.dialog = progressDialog;
	}
	//mode=5
	private void applyDeltaForce() {
	    AlertDialog progressDialog = this.dialog;
		var context = (DeltaForceActivity)target;
		FileAccess fileAccess = FileAccess.create(Templates.DELTA.get());
		String profile;
		try {
		    profile = fileAccess.readText();
		} catch (Exception e) {
		    context.runOnUiThread(new ActionRunnable(context, 11,progressDialog));
		    return;
		}
		View msaaChip = ((ChipGroup)context.binding.containerView).findViewById(((ChipGroup)context.binding.containerView).getCheckedChipId());
		int msaaIndex = ((ChipGroup)context.binding.containerView).indexOfChild(msaaChip);
		View sourceChip = ((ChipGroup)context.binding.viewOne).findViewById(((ChipGroup)context.binding.viewOne).getCheckedChipId());
		int sourceIndex = ((ChipGroup)context.binding.viewOne).indexOfChild(sourceChip);
		for (String str : profile.split("\n")) {
		    if (str.startsWith(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
		        profile = profile.replace(str, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + String.valueOf(msaaIndex));
		    }
		    if (str.startsWith(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
		        profile = profile.replace(str, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + String.valueOf(sourceIndex + 2));
		    }
		}
		context.setLoading(false);
		boolean written = fileAccess.writeText(profile);
		context.runOnUiThread(new ConfigResultTask(context, written, success,progressDialog,1));
	}
	//mode=6
	private void applyGameForPeace(){
		var dialog = this.dialog;
		var context = (GameForPeaceActivity)target;
		View scaleChip = context.binding.scaleGroup.findViewById(context.binding.scaleGroup.getCheckedChipId());
		int scaleIndex = context.binding.scaleGroup.indexOfChild(scaleChip);
		View qualityChip = context.binding.qualityGroup.findViewById(context.binding.qualityGroup.getCheckedChipId());
		int qualityIndex = context.binding.qualityGroup.indexOfChild(qualityChip);
		View fpsChip = context.binding.fpsGroup.findViewById(context.binding.fpsGroup.getCheckedChipId());
		int fpsIndex = context.binding.fpsGroup.indexOfChild(fpsChip) + 4;
		View hdrChip = context.binding.hdrGroup.findViewById(context.binding.hdrGroup.getCheckedChipId());
		int hdrIndex = context.binding.hdrGroup.indexOfChild(hdrChip);
		View msaaChip = context.binding.msaaGroup.findViewById(context.binding.msaaGroup.getCheckedChipId());
		int msaaIndex = context.binding.msaaGroup.indexOfChild(msaaChip);
		View presetChip = context.binding.presetGroup.findViewById(context.binding.presetGroup.getCheckedChipId());
		int presetIndex = context.binding.presetGroup.indexOfChild(presetChip);
		View shadowChip = context.binding.shadowGroup.findViewById(context.binding.shadowGroup.getCheckedChipId());
		int shadowIndex = context.binding.shadowGroup.indexOfChild(shadowChip);
		View tcChip = context.binding.tcGroup.findViewById(context.binding.tcGroup.getCheckedChipId());
		int tcIndex = context.binding.tcGroup.indexOfChild(tcChip);
		View sourceChip = context.binding.sourceGroup.findViewById(context.binding.sourceGroup.getCheckedChipId());
		int sourceIndex = context.binding.sourceGroup.indexOfChild(sourceChip);
		View slotChip = context.binding.slotGroup.findViewById(context.binding.slotGroup.getCheckedChipId());
		int slotIndex = context.binding.slotGroup.indexOfChild(slotChip);
		context.setLoading(false);
	    int scaleFactor = 0;
	    if (scaleIndex != 0) {
	        scaleFactor = ProfileOptions.getValues(6)[scaleIndex - 1];
	    }
	    int quality = ProfileOptions.getValues(7)[qualityIndex];
	    int fps = ProfileOptions.getValues(7)[fpsIndex];
	    int hdr = ProfileOptions.getValues(5)[hdrIndex];
	    int msaa = ProfileOptions.getValues(2)[msaaIndex];
	    int aaQuality;
	    int aaSamples;
	    int aaMode;
	    if (msaaIndex != 0) {
	        aaQuality = ProfileOptions.getValues(4)[3];
	        aaSamples = ProfileOptions.getValues(3)[2];
	        aaMode = ProfileOptions.getValues(5)[4];
	    } else {
	        aaQuality = 1;
	        aaSamples = 1;
	        aaMode = 1;
	    }
	    QualityPreset preset = QualityPreset.values()[presetIndex];
	    int shadow = ProfileOptions.getValues(2)[shadowIndex];
	    int tcGrade = 0;
	    if (tcIndex != 0) {
	        tcGrade = ProfileOptions.getValues(10)[tcIndex - 1];
	    }
	    StringBuilder sb = new StringBuilder();
	    sb.append("[UserCustom DeviceProfile]\n");
	    sb.append("+CVars=r.PUBGMaxSupportQualityLevel=");
	    int maxQualityLevel;
	    switch (quality) {
	        case 1:
	        case 2:
	        case 3:
	            maxQualityLevel = 3;
	            break;
	        case 4:
	        case 5:
	        case 6:
	            maxQualityLevel = 3;
	            break;
	        case 7:
	            maxQualityLevel = 4;
	            break;
	        default:
	            throw null;
	    }
	    sb.append(maxQualityLevel);
	    sb.append("\n+CVars=r.UserQualitySetting=");
	    int qualitySetting;
	    switch (quality) {
	        case 1:
	            qualitySetting = 0;
	            break;
	        case 2:
	            qualitySetting = 1;
	            break;
	        case 3:
	        case 4:
	            qualitySetting = 2;
	            break;
	        case 5:
	            qualitySetting = 3;
	            break;
	        case 6:
	        case 7:
	            qualitySetting = 4;
	            break;
	        default:
	            throw null;
	    }
	    sb.append(qualitySetting);
	    sb.append("\n+CVars=r.UserQualitySettingTA=");
	    int qualitySettingTa;
	    switch (quality) {
	        case 1:
	            qualitySettingTa = 0;
	            break;
	        case 2:
	            qualitySettingTa = 1;
	            break;
	        case 3:
	        case 4:
	            qualitySettingTa = 2;
	            break;
	        case 5:
	            qualitySettingTa = 3;
	            break;
	        case 6:
	        case 7:
	            qualitySettingTa = 4;
	            break;
	        default:
	            throw null;
	    }
	    sb.append(qualitySettingTa);
	    sb.append("\n+CVars=r.MobileHDR=");
	    int mobileHdr;
	    switch (quality) {
	        case 1:
	        case 2:
	        case 3:
	            mobileHdr = 0;
	            break;
	        case 4:
	        case 5:
	        case 6:
	        case 7:
	            mobileHdr = 1;
	            break;
	        default:
	            throw null;
	    }
	    sb.append(mobileHdr);
	    sb.append("\n+CVars=r.PUBGLDR=");
	    int ldr;
	    switch (quality) {
	        case 1:
	        case 2:
	        case 3:
	            ldr = 0;
	            break;
	        case 4:
	        case 5:
	        case 6:
	        case 7:
	            ldr = 1;
	            break;
	        default:
	            throw null;
	    }
	    sb.append(ldr);
	    sb.append("");
	    sb.append(FrameRates.toText(fps));
	    sb.append("");
	    sb.append(FrameRates.toText(fps));
	    sb.append("");
	    sb.append(FrameRates.toText(fps));
	    sb.append("");
	    sb.append(FrameRates.toText(fps));
	    sb.append("");
	    sb.append(FrameRates.toText(fps));
	    sb.append("\n+CVars=r.PUBGDeviceFPSUltralHigh=");
	    sb.append(FrameRates.toText(fps));
	    sb.append("\n+CVars=r.PUBGDeviceFPSUltimateHigh=");
	    sb.append(FrameRates.toText(fps));
	    sb.append("\n+CVars=r.UserHDRSetting=");
	    int hdrSetting = 1;
	    switch (hdr) {
	        case 1:
	            hdrSetting = 1;
	            break;
	        case 2:
	            hdrSetting = 2;
	            break;
	        case 3:
	            hdrSetting = 3;
	            break;
	        case 4:
	            hdrSetting = 4;
	            break;
	        case 5:
	        	hdrSetting = 6;
	            break;
	        default:
	            throw null;
	    }
	    sb.append(hdrSetting).append("\n");
	    if (scaleFactor != 0) {
	        sb.append("+CVars=r.MobileContentScaleFactor=");
	        String scaleText;
	        switch (scaleFactor) {
	            case 1:
	                scaleText = "0.75";
	                break;
	            case 2:
	                scaleText = "1";
	                break;
	            case 3:
	                scaleText = "1.5";
	                break;
	            case 4:
	                scaleText = "2";
	                break;
	            case 5:
	                scaleText = "3";
	                break;
	            case 6:
	                scaleText = "1.48";
	                break;
	            default:
	                throw null;
	        }
	        sb.append(scaleText).append("\n");
	        if (scaleFactor != 2) {
	            sb.append("+CVars=r.UserVulkanSetting=1\n");
	        }
	    }

	    sb.append("+CVars=r.UserMSAASetting=").append(ProfileOptions.toText(msaa)).append("\n");
	    if (msaa == 2) {
	        sb.append("+CVars=r.DefaultFeature.AntiAliasing=");
	        String aaText;
	        switch (aaQuality) {
	            case 1:
	                aaText = "0.0";
	                break;
	            case 2:
	                aaText = "1.0";
	                break;
	            case 3:
	                aaText = "2.0";
	                break;
	            case 4:
	                aaText = "3.0";
	                break;
	            default:
	                throw null;
	        }
	        sb.append(aaText).append("");
	        int aaSampleValue = 1;
	        switch (aaSamples) {
	            case 1:
	                aaSampleValue = 1;
	                break;
	            case 2:
	                aaSampleValue = 2;
	                break;
	            case 3:
	                aaSampleValue = 4;
	                break;
	            default:
	                throw null;
	        }
	        sb.append(aaSampleValue).append("");
	        sb.append(ProfileOptions.toText(aaMode)).append("\n");
	    }

	    sb.append("+CVars=r.UserShadowSwitch=").append(ProfileOptions.toText(shadow)).append("\n");
	    sb.append("+CVars=r.MobileSimpleShader=");
	    int simpleShader = 1;
	    switch (shadow) {
	        case 1:
	            simpleShader = 1;
	            break;
	        case 2:
	            simpleShader = 0;
	            break;
	        default:
	            throw null;
	    }
	    sb.append(simpleShader).append("\n");

	    if (shadow == 2) {
	        sb.append("+CVars=r.MaterialQualityLevel=2\n");
	        sb.append("+CVars=r.Shadow.MaxCSMResolution=2048\n");
	        sb.append("+CVars=r.Shadow.CSM.MaxMobileCascades=2\n");
	        sb.append("+CVars=r.Shadow.DistanceScale=2\n");
	        sb.append("+CVars=r.ShadowQuality=1\n");
	    }

	    sb.append("+CVars=r.Mobile.SceneColorFormat=").append(preset.sceneColorFormat).append("\n");
	    sb.append("+CVars=r.StaticMeshLODDistanceScale=").append(preset.staticMeshLodScale).append("\n");
	    sb.append("+CVars=foliage.LODDistanceScale=").append(preset.foliageLodScale).append("\n");
	    sb.append("+CVars=r.MaxAnisotropy=").append(preset.maxAnisotropy).append("\n");
	    sb.append("+CVars=r.Streaming.PoolSize=").append(preset.streamingPoolSize).append("\n");
	    sb.append("+CVars=r.EmitterSpawnRateScale=").append(preset.emitterSpawnRateScale).append("\n");
	    sb.append("+CVars=r.ParticleLODBias=").append(preset.particleLodBias).append("\n");
	    sb.append("+CVars=r.DetailMode=").append(preset.detailMode).append("\n");

	    if (tcGrade != 0) {
	        sb.append("+CVars=r.TCQualityGrade=");
	        int tcQuality = 4;
	        switch (tcGrade) {
	            case 1:
	                tcQuality = 1;
	                break;
	            case 2:
	                tcQuality = 2;
	                break;
	            case 3:
	                tcQuality = 3;
	                break;
	            case 4:
	                tcQuality = 4;
	                break;
	            case 5:
	                tcQuality = 5;
	                break;
	            case 6:
	                tcQuality = 6;
	                break;
	            case 7:
	                tcQuality = 7;
	                break;
	            case 8:
	                tcQuality = 8;
	                break;
	            case 9:
	                tcQuality = 9;
	                break;
	            case 10:
	                tcQuality = 10;
	                break;
	            default:
	                throw null;
	        }
	        sb.append(tcQuality).append("\n");
	    }
	    String profile = sb.toString();
	    boolean profileWritten;
	    if (sourceIndex == 0) {
	        FileAccess sourceFile = FileAccess.create(String.format(Templates.PROFILE_SOURCE.get(), context.fileName));
	        String encodedProfile = TextDecoder.encodeLines(profile);
	        String existingProfile = null;
	        try {
	            existingProfile = sourceFile.readText();
	        } catch (Exception e) {
	        }
	        if (TextUtils.isEmpty(existingProfile)) {
	            context.runOnUiThread(new ActionRunnable(context, 12, dialog));
	            return;
	        }
	        String existingTail = StringDecoder.transform(existingProfile, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), null);
	        String merged = null;

	        if (!TextUtils.isEmpty(existingTail)) {
	            merged = ProfileOptions.wrap(encodedProfile).append(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})).append(existingTail).toString();
	        } else {
	            merged = encodedProfile;
	        }

	        profileWritten = sourceFile.writeText(merged);
	        FileAccess.create(String.format(Templates.PROFILE_TARGET.get(), context.fileName)).delete();
	    } else {
	        FileAccess targetFile = FileAccess.create(String.format(Templates.PROFILE_TARGET.get(), context.fileName));
	        String encodedProfile = TextDecoder.encodeLines(profile.replace(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
	        profileWritten = targetFile.writeText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + encodedProfile);
	    }

	    FileAccess savFile = FileAccess.create(String.format(Templates.SAV.get(), context.fileName));
	    boolean savWritten;
	    try {
	        Gvas gvas = SavFile.readToObject(savFile.readBytes());
	        if (gvas != null) {
	            SavFile.modifyInt(gvas, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), fpsIndex + 2);
	            byte[] savBytes = SavFile.writeObject(gvas);
	            savWritten = savFile.writeBytes(savBytes);
	        } else {
	            savWritten = false;
	        }
	    } catch (Exception e2) {
	        context.runOnUiThread(new ErrorRunnable(context, 7, dialog));
	        return;
	    }
	    FileAccess slotFile = FileAccess.create(String.format(Templates.SLOT.get(), context.fileName));
	    slotFile.delete();
	    slotFile.writeText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + slotIndex + StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
	    context.runOnUiThread(new DismissRunnable(context, profileWritten, savWritten, success, dialog));
	}
	@Override
	public final void run() {
		var dialog = this.dialog;
		switch (this.mode) {
			case 5:{
				this.applyDeltaForce();
				break;
			}case 6:{
				this.applyGameForPeace();
				break;
			}case 4:{
				var context = (ArenaBreakoutActivity)target;
				View msaaChip = ((ChipGroup)context.binding.viewOne).findViewById(((ChipGroup)context.binding.viewOne).getCheckedChipId());
				int msaaIndex = ((ChipGroup)context.binding.viewOne).indexOfChild(msaaChip);
				View qualityChip = ((ChipGroup)context.binding.viewTwo).findViewById(((ChipGroup)context.binding.viewTwo).getCheckedChipId());
				int qualityIndex = ((ChipGroup)context.binding.viewTwo).indexOfChild(qualityChip);
				View sourceChip = ((ChipGroup)context.binding.viewThree).findViewById(((ChipGroup)context.binding.viewThree).getCheckedChipId());
				int sourceIndex = ((ChipGroup)context.binding.viewThree).indexOfChild(sourceChip);
				context.setLoading(false);
				// values indexed by [source][msaa]
				String[][] msaaValues = {{StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})}, {StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})}};
				String[] firstSourceQualities = {StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})};
				String[] secondSourceQualities = {StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})};
				String[] sourceKeys = {StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})};
				// values indexed by [source][quality]
				String[][] qualityValues = {firstSourceQualities, secondSourceQualities};
				String template = StringDecoder.lookup(context, sourceKeys[sourceIndex]);
				boolean written = false;
				if (template != null){
					byte[] configBytes = ByteArr.hexStrToBytes(template.replace(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), msaaValues[sourceIndex][msaaIndex]).replace(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), qualityValues[sourceIndex][qualityIndex]));
					written = FileAccess.create(String.format(Templates.ARENA.get(), context.fileName)).writeBytes(configBytes);
					context.runOnUiThread(new ConfigResultTask(context, written, success,dialog,0));
				}else{
					context.runOnUiThread(new ArenaBreakoutDialogTask(context, dialog,2));
				}
				break;
			}case 3:{
				var holder = (MessageDialogBuilder)target;
				dialog.dismiss();
				var context = (SensitivityActivity)(holder.owner);
				if(success){
					Messages.showToast(context, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
				}else{
					Messages.showToast(context, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
				}
				break;
			}case 2:{
				var holder = (MessageDialogBuilder)target;
				dialog.dismiss();
				var context = (SavEditorActivity)(holder.owner);
				if(success){
					Messages.showToast(context, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
				}else{
					Messages.showToast(context, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
				}
				break;
			}case 1:{
				var context = (CodeEditorActivity)target;
				if(success){
					Messages.showToast(context, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
				}else{
					Messages.showToast(context, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
				}
				dialog.dismiss();
				break;
			}case 0:{
				dialog.dismiss();
				var context = (Context)target;
				if(success){
					Messages.showToast(context, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
				}else{
					Messages.showToast(context, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
				}
				break;
			}default:{
				var holder = (GrammarRegistry)target;
				dialog.dismiss();
				var context = (GameForPeaceActivity)(holder.activity);
				if(success){
					Messages.showToast(context, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
				}else{
					Messages.showToast(context, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
				}
				break;
			}
		}
	}
}
