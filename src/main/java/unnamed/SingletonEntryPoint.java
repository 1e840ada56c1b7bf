package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application component as Hilt's runtime reads it (EntryPoints, the fragment context flag).
 */
public interface SingletonEntryPoint extends GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
