/*
 * Factory that ignores its registry and returns a new UriDataLoader holding this provider and its
 * ContentResolver; all three kind branches build the same loader, and release has nothing to free.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentResolverProvider
  implements LoaderFactory, UriFetcherFactory
{
  public final int kind;
  public final ContentResolver resolver;
  
  @Override
  public final ResourceDecoder2 createTarget(DecoderRegistry registry)
  {
    switch (kind)
    {
    case 0: 
      return new UriDataLoader(this);
    case 1: 
      return new UriDataLoader(this);
    default: 
      return new UriDataLoader(this);
    }
  }
  
  public ContentResolverProvider(ContentResolver resolver, int kind)
  {
    this.kind = kind;
    this.resolver = resolver;
  }
  
  @Override
  public final void release() {}
}
