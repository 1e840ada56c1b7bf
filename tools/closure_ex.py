#!/usr/bin/env python3
# Expands an exclusion list (argument 2) over the sources under argument 1: also excludes every source
# that uses a class defined only in excluded sources (same package, or imported by that name).
import os,re,sys,collections
root=sys.argv[1]; exfile=sys.argv[2]
ex=set(l.strip() for l in open(exfile) if l.strip())
files={}
for dp,dn,fn in os.walk(root):
    for f in fn:
        if f.endswith(('.java','.kt')):
            p=os.path.relpath(os.path.join(dp,f),root)
            files[p]=re.sub(r'//[^\n]*|/\*.*?\*/','',open(os.path.join(dp,f),encoding='utf-8',errors='replace').read(),flags=re.S)
def pkg(p): return os.path.dirname(p).replace('/','.')
defs=collections.defaultdict(set)   # fq name -> defining files
for p,t in files.items():
    base=os.path.basename(p).rsplit('.',1)[0]
    names={base}
    names|=set(re.findall(r'^(?:public |internal |private |abstract |final |open |data |sealed |enum |annotation )*(?:class|interface|object|enum class)\s+(\w+)',t,re.M))
    if p.endswith('.kt'): names.add(base+'Kt')
    for n in names: defs[pkg(p)+'.'+n].add(p)
ident=re.compile(r'\b([A-Z]\w*)\b')
info={}
for p,t in files.items():
    imps={}
    for m in re.finditer(r'^import\s+([\w.]+)',t,re.M):
        q=m.group(1); imps[q.rsplit('.',1)[-1]]=q
    info[p]=(set(ident.findall(t)),imps,pkg(p))
changed=True
while changed:
    changed=False
    bad={fq for fq,ps in defs.items() if ps<=ex}
    for p,(refs,imps,pk) in info.items():
        if p in ex: continue
        for n in refs:
            fq=imps.get(n, pk+'.'+n)
            if fq in bad:
                ex.add(p); changed=True; break
open(exfile,'w').write('\n'.join(sorted(ex))+'\n')
