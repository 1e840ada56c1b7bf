#!/usr/bin/env python3
"""Lists the excluded sources that the given source (default: the application class) needs, following
class references through excluded-sources.txt, and which of them had compiler errors of their own in
the fixpoint logs (DIR/fixpoint-*.log). usage: start_path.py [DIR] [SOURCE] > needed.txt"""
import collections, glob, os, re, sys
here = os.path.dirname(os.path.abspath(__file__))
repo = os.path.dirname(here)
DIR = sys.argv[1] if len(sys.argv) > 1 else '/tmp/fix'
start = sys.argv[2] if len(sys.argv) > 2 else 'com/dornenex/yanju/YanJu.java'
root = os.path.join(DIR, 'src/main/java')
ex = set(l.strip() for l in open(os.path.join(DIR, 'excluded-sources.txt')) if l.strip())
roots = set()
for log in glob.glob(os.path.join(DIR, 'fixpoint-*.log')):
    roots |= set(re.findall(r'^\[ERROR\] /\S*?staged-src/(\S+?\.(?:kt|java))', open(log).read(), re.M))
files = {}
for dp, dn, fn in os.walk(root):
    for f in fn:
        if f.endswith(('.java', '.kt')):
            p = os.path.relpath(os.path.join(dp, f), root)
            files[p] = re.sub(r'//[^\n]*|/\*.*?\*/', '', open(os.path.join(dp, f), encoding='utf-8', errors='replace').read(), flags=re.S)
pkg = lambda p: os.path.dirname(p).replace('/', '.')
defs = collections.defaultdict(set)
for p, t in files.items():
    base = os.path.basename(p).rsplit('.', 1)[0]
    names = {base} | set(re.findall(r'^(?:public |internal |private |abstract |final |open |data |sealed |enum |annotation )*(?:class|interface|object|enum class)\s+(\w+)', t, re.M))
    if p.endswith('.kt'):
        names.add(base + 'Kt')
    for n in names:
        defs[pkg(p) + '.' + n].add(p)
def uses(p):
    imps = {m.group(1).rsplit('.', 1)[-1]: m.group(1) for m in re.finditer(r'^import\s+([\w.]+)', files[p], re.M)}
    out = set()
    for n in set(re.findall(r'\b([A-Z]\w*)\b', files[p])):
        for d in defs.get(imps.get(n, pkg(p) + '.' + n), ()):
            if d != p and d in ex:
                out.add(d)
    return out
seen, queue = {start}, [start]
while queue:
    p = queue.pop()
    for d in uses(p):
        if d not in seen:
            seen.add(d)
            queue.append(d)
for p in sorted(seen):
    print(p)
print(len(seen), 'excluded sources needed;', len(seen & roots), 'with errors of their own:', file=sys.stderr)
for p in sorted(seen & roots):
    print('  ', p, file=sys.stderr)
