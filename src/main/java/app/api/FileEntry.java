package app.api;

import android.content.Context;

import androidx.annotation.NonNull;
import bto.item.ListItem;
import app.util3.FileUtil;

import java.io.File;
import java.io.IOException;

/**
 * 파일 정보 클래스
 */
public class FileEntry implements app.data.FileEntry {
	public JsonObjectWrapper json;


	public FileEntry(JsonObjectWrapper data) {
		this.json = data;
	}

	/**
	 * 캐쉬 하위 디렉토리에 임시 파일 생성 
	 * @param context    Context
	 * @param suffix     파일이름 suffix
	 * @param extension  확장자
	 * @return 생성된 파일을 반환한다. (생성 실패 시 null)
	 */
	public static File createExternalFile(@NonNull Context context, @NonNull String suffix, @NonNull String extension) {
		String refdir = StorageDirs.getCacheSubdirPath(context, ListItem.decode(""));

		if (refdir != null) {
			try {
				return File.createTempFile(JsonXmlCodec.unscramble("") + suffix + ListItem.decode(""), JsonXmlCodec.unscramble("") + FileUtil.getFileTypeByName(extension), new File(refdir));
			} catch (IOException e) {
			}
		}

		return null;
	}
	
	/**
	 * Files 하위 디렉토리에 임시 파일 생성 
	 * @param context    Context
	 * @param suffix     파일이름 suffix
	 * @param extension  확장자
	 * @return 생성된 파일을 반환한다. (생성 실패 시 null)
	 */
	public static File createCacheFile(@NonNull Context context, @NonNull String suffix, @NonNull String extension) {
		String refdir = StorageDirs.getFilesSubdirPath(context, ListItem.decode(""));
		
		if (refdir != null) {
			try {
				return File.createTempFile(JsonXmlCodec.unscramble("") + suffix + ListItem.decode(""), JsonXmlCodec.unscramble("") + FileUtil.getFileTypeByName(extension), new File(refdir));
			} catch (IOException e) {
			}
		}
		
		return null;
	}
	
	
	@Override
	@NonNull
	public String toString() {
		if (json == null) {
			return JsonXmlCodec.unscramble("");
		}
		
		return JsonXmlCodec.unscramble("") + json.optString(ListItem.decode("")) + JsonXmlCodec.unscramble("") + json.optString(ListItem.decode("")) + '}';
	}


	@Override
	public int index() {
		return json.optInt(JsonXmlCodec.unscramble(""), -1);
	}
	
	@Override
	public String name() {
		return json.optString(JsonXmlCodec.unscramble(""), null);
	}


	@Override
	public String path() {
		return json.optString(ListItem.decode(""));
	}
	
	@Override
	public long seqno() {
		return json.optLong(ListItem.decode(""));
	}
	
	@Override
	public String type() {
		return json.optString(ListItem.decode(""));
	}
}
