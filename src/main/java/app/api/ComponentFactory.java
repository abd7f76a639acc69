/*
 * Implements FragmentBinder by delegating fragment and injection parameter building to
 * PageRegistry with a null first argument. Ids are normalised by dropping a leading '#'.
 */
package app.api;

import app.constants.FragmentBinder;
import app.json.WritableJsonObject;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

public class ComponentFactory implements FragmentBinder
{
	@NonNull
	@Override
	public WritableJsonObject Fragment(@IdRes int id, @NonNull Class<?> targetPage)
	{
		return PageRegistry.buildPageParams(null, id, targetPage);
	}

	@NonNull
	@Override
	public String Id(@NonNull String key)
	{
		// Example: "#title" gives "title" and "title" is returned unchanged; an empty key throws
		// from charAt(0).
		return key.charAt(0) == '#' ?
			key.substring(1) : key;
	}

	@NonNull
	@Override
	public WritableJsonObject Inject(@NonNull Class<?> targetPage)
	{
		return PageRegistry.buildParams(null, targetPage);
	}
}
