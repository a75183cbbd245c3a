package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: it puts an asset, read from
 * under the base path, on an atlas as a region of the asset's own size.
 */
public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext,
			final String pAssetPath, final int pTextureX, final int pTextureY) {
		final String asset = sAssetBasePath + pAssetPath;
		final BitmapFactory.Options size = readSize(pContext, asset);
		return add(pBitmapTextureAtlas, new TextureRegion(pBitmapTextureAtlas, asset, pTextureX, pTextureY, size.outWidth, size.outHeight));
	}

	/** The atlas' builder places the region later. */
	public static TextureRegion createFromAsset(final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas,
			final Context pContext, final String pAssetPath) {
		return createFromAsset(pBuildableBitmapTextureAtlas, pContext, pAssetPath, 0, 0);
	}

	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext,
			final String pAssetPath, final int pTextureX, final int pTextureY, final int pTileColumns, final int pTileRows) {
		final String asset = sAssetBasePath + pAssetPath;
		final BitmapFactory.Options size = readSize(pContext, asset);
		return add(pBitmapTextureAtlas, new TiledTextureRegion(pBitmapTextureAtlas, asset, pTextureX, pTextureY,
				size.outWidth, size.outHeight, pTileColumns, pTileRows));
	}

	private static <T extends TextureRegion> T add(final BitmapTextureAtlas pBitmapTextureAtlas, final T pTextureRegion) {
		pBitmapTextureAtlas.getSources().add(pTextureRegion);
		return pTextureRegion;
	}

	/** A missing asset fails as a missing file does. */
	private static BitmapFactory.Options readSize(final Context pContext, final String pAsset) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(pAsset)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			// A missing asset throws in this stub, unlike AndEngine, which logs the failure and
			// goes on.
			throw new IllegalArgumentException("Failed loading the asset " + pAsset, e);
		}
		return options;
	}
}
